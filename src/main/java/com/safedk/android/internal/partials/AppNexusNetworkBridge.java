/*
 * Routes URL connection and WebView calls through hooks, passing PN with each one: response bodies
 * on 2xx codes, input and output streams, and WebView URLs or HTML data.
 * urlConnectionGetInputStream records a returned f stream in the shared NetworkBridge.a under its
 * HttpURLConnection. An httpUrlConnectionDisconnect from any bridge class can remove that entry,
 * because the map is keyed only by the connection object.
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

public class AppNexusNetworkBridge {
    final private static String TAG = "AppNexusNetwork";
    final private static String PN = "com.appnexus";

    /**
     * Only a code from 200 through 299 triggers the hook; for example 201 does and 301 does not.
     * The response code comes back unchanged, and the stream CreativeInfoManager.a returns is not
     * used.
     */
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppNexusNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int respCode = connection.getResponseCode();
        if (respCode >= HttpURLConnection.HTTP_OK && respCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            String url = connection.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);

            CreativeInfoManager.a(PN, url, connection.getInputStream(), connection.getHeaderFields());
        }

        return respCode;
    }


    /**
     * Unlike a catch of IOException alone, the catch below takes any Throwable, so unchecked
     * exceptions from getInputStream are logged too before they propagate. The URL and headers are
     * read first.
     */
    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppNexusNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);

        Map<String, List<String>> headerFields = connection.getHeaderFields();
        InputStream inputStream = null;
        try{
            inputStream = connection.getInputStream();
        }
        catch (Throwable ex){
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + ex.getMessage(), ex);
            throw ex;
        }

        // When getInputStream failed above, the exception was rethrown to the caller, so only a
        // stream that opened is passed on here.
        inputStream = CreativeInfoManager.a(PN, url  , inputStream, headerFields);

        // An entry needs both an HttpURLConnection and an f stream. The put comes before
        // safeDKStream.a(hConnection) and uses the same connection object a later disconnect
        // passes to remove.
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
     * The stream is opened before the URL is read, so a failing getOutputStream leaves no URL log
     * line. The caller writes through the stream CreativeInfoManager.a returns.
     */
    public static OutputStream urlConnectionGetOutputStream(URLConnection connection) throws IOException {
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppNexusNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        OutputStream outputStream = connection.getOutputStream();
        String url = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a(PN, url, outputStream);
    }

    /**
     * The HTML data goes to both hooks before the WebView loads it. This CreativeInfoManager.a
     * call takes baseUrl and data first and PN last.
     */
    public static void webviewLoadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl){
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppNexusNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadDataWithBaseURL: " + baseUrl  + ", WebView address : " + webView.toString());

        CreativeInfoManager.a(baseUrl, data, webView, PN)   ;
        SafeDKWebAppInterface.a(PN, webView, data);

        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * logWebviewLoadURLRequest and SafeDKWebAppInterface.a run in that order with the unchanged
     * url, and webView.loadUrl comes last.
     */
    public static void  webviewLoadUrl(WebView webView, String url){
        Logger.d(TAG + "|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppNexusNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webView.toString());
        NetworkBridge.logWebviewLoadURLRequest(PN, webView, url);

        SafeDKWebAppInterface.a(PN, webView, url);

        webView.loadUrl(url);
    }
}
