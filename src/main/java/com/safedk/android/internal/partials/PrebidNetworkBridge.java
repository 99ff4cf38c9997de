/*
 * Puts hooks around URL connection and WebView calls, with PN marking every hook call. Input
 * streams opened through urlConnectionGetInputStream on an HttpURLConnection are kept in the
 * shared NetworkBridge.a when they are of type f. httpUrlConnectionDisconnect takes them back out
 * and calls a() before closing the connection. Response codes, streams and WebView loads otherwise
 * pass through to the real calls, with the hook results replacing returned streams.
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

public class PrebidNetworkBridge {
    final private static String TAG = "PrebidNetwork";
    final private static String PN = "org.prebid";

    /**
     * For codes in the range 200 to 299 the connection's input stream is opened and passed with
     * the headers to CreativeInfoManager.a. Codes outside it, such as 500, skip the hook, and the
     * code is returned either way.
     */
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int respCode = connection.getResponseCode();
        if (respCode >= HttpURLConnection.HTTP_OK && respCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            String url = connection.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);

            CreativeInfoManager.a(PN, url, connection.getInputStream(), connection.getHeaderFields());
        }

        return respCode;
    }

    /**
     * The entry is removed before connection.disconnect() and a() is called on it, and failures in
     * that cleanup are swallowed. A connection opened without a tracked f stream simply gets
     * disconnected.
     */
    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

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
     * The URL string and header map are captured before getInputStream. What the caller reads from
     * is the stream CreativeInfoManager.a hands back.
     */
    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);

        Map<String, List<String>> headerFields = connection.getHeaderFields();
        InputStream inputStream = null;
        try{
            // Exceptions here are logged and rethrown to the caller, as the original
            // getInputStream call would throw them.
            inputStream = connection.getInputStream();
        }
        catch (Throwable ex){
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + ex.getMessage(), ex);
            throw ex;
        }

        inputStream = CreativeInfoManager.a(PN, url  , inputStream, headerFields);

        // Streams not of type f, or connections that are not HTTP, are returned untracked. The put
        // must precede any disconnect for cleanup to find the entry.
        if (connection instanceof HttpURLConnection && inputStream instanceof f){
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + connection + " and stream: " + inputStream);
            f safeDKStream = (f)inputStream;
            HttpURLConnection hConnection = (HttpURLConnection) connection;
            NetworkBridge.a.put(hConnection, safeDKStream);
            safeDKStream.a(hConnection);
        }

        return inputStream;
    }

    /**
     * The stream is opened before anything is logged, so a failure in getOutputStream propagates
     * with no hook call.
     */
    public static OutputStream urlConnectionGetOutputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        OutputStream outputStream = connection.getOutputStream();
        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a(PN, url, outputStream);
    }

    /**
     * CreativeInfoManager.a receives baseUrl, data and the WebView with PN last, and
     * SafeDKWebAppInterface.a sees the raw data. Both run before loadDataWithBaseURL, which alone
     * gets mimeType, encoding and historyUrl.
     */
    public static void webviewLoadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadDataWithBaseURL: " + baseUrl  + ", WebView address : " + webView.toString());

        CreativeInfoManager.a(baseUrl, data, webView, PN)   ;
        SafeDKWebAppInterface.a(PN, webView, data);

        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * The url is logged through NetworkBridge.logWebviewLoadURLRequest and given to
     * SafeDKWebAppInterface.a unchanged before webView.loadUrl runs. A null webView fails at
     * toString() first.
     */
    public static void webviewLoadUrl(WebView webView, String url) {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PrebidNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webView.toString());
        NetworkBridge.logWebviewLoadURLRequest(PN, webView, url);

        SafeDKWebAppInterface.a(PN, webView, url);

        webView.loadUrl(url);
    }

}
