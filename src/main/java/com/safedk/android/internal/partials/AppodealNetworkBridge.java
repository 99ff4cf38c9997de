/*
 * Intercepts URL connection and WebView calls, logging each one and passing the data involved,
 * tagged with PN, to CreativeInfoManager or SafeDKWebAppInterface. A successful
 * urlConnectionGetInputStream on an HttpURLConnection may store its f stream in the shared
 * NetworkBridge.a. httpUrlConnectionDisconnect pulls that entry out and calls a() on it before the
 * real disconnect, so opening and closing through these methods keeps the map from holding
 * finished connections.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class AppodealNetworkBridge {
    final private static String TAG = "AppodealNetwork";
    final private static String PN = "com.appodeal";

    /**
     * Checks 200 <= code < 300; a 200 sends the body and headers to CreativeInfoManager.a, while a
     * 302 only returns 302. The hook's return value is discarded.
     */
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int respCode = connection.getResponseCode();
        if (respCode >= HttpURLConnection.HTTP_OK && respCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            String url = connection.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);

            CreativeInfoManager.a(PN, url, connection.getInputStream(), connection.getHeaderFields());
        }

        return respCode;
    }

    /**
     * remove both looks up and clears the entry in one step, so a second disconnect for the same
     * connection finds null and does not call a() again. Throwables from this block are ignored so
     * the real disconnect is reached.
     */
    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

        try {
            Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");
            f safeDKStream = (f) NetworkBridge.a.remove(connection);
            if (safeDKStream != null) {
                safeDKStream.a();
            }
        }
        catch (Throwable imageEx){

        }

        connection.disconnect();
    }

    /**
     * The returned stream may be the one CreativeInfoManager.a wraps or swaps. Headers are fetched
     * before the stream, and the URL before both.
     */
    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);

        Map<String, List<String>> headerFields = connection.getHeaderFields();
        InputStream inputStream = null;
        try{
            // A failure here is logged and then rethrown to the caller.
            inputStream = connection.getInputStream();
        }
        catch (Throwable ex){
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + ex.getMessage(), ex);
            throw ex;
        }

        inputStream = CreativeInfoManager.a(PN, url  , inputStream, headerFields);

        // Only when both instanceof checks pass is the stream stored for later cleanup; otherwise
        // it is returned without being tracked.
        if (connection instanceof HttpURLConnection && inputStream instanceof f){
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + connection + " and stream: " + inputStream);
            f safeDKStream = (f)inputStream;
            HttpURLConnection hConnection = (HttpURLConnection) connection;
            NetworkBridge.a.put(hConnection, safeDKStream);
            safeDKStream.a(hConnection);
        }

        return inputStream;
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        // Obtaining the stream before touching the URL means an IOException here skips the log and
        // the hook.
        OutputStream outputStream = connection.getOutputStream();
        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a(PN, url, outputStream);
    }

    /**
     * Three steps in fixed order: log the request through NetworkBridge, hand the url to
     * SafeDKWebAppInterface.a, then let the WebView load it.
     */
    public static void  webviewLoadUrl(WebView webView, String url){
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webView.toString());
        NetworkBridge.logWebviewLoadURLRequest(PN, webView, url);

        SafeDKWebAppInterface.a(PN, webView, url);

        webView.loadUrl(url);
    }
}
