/*
 * Intercepts network and WebView calls made by the SmartAdServer library and reports them to
 * SafeDK helpers around the real call. For okhttp responses, request info held in NetworkBridge.b
 * under the response's identity hash is moved to the body's identity hash. WebView loads go to
 * CreativeInfoManager or NetworkBridge and to SafeDKWebAppInterface before the WebView runs them.
 * A URLConnection stream is passed through CreativeInfoManager. When the result is an f over an
 * HttpURLConnection, it is recorded in NetworkBridge.a and linked to that connection.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class SmartAdServerNetworkBridge {

    public static ResponseBody okhttp3Response_body(Response response){
        Logger.d("SmartAdServerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SmartAdServerNetworkBridge;->okhttp3Response_body(Lokhttp3/Response;)Lokhttp3/ResponseBody;");
        // The body is read outside the try, so it is still returned if the re-keying throws.
        final ResponseBody responseBody = response.body();
        try {
            // The key is the identity hash, tied to this instance. remove() deletes the response's
            // entry whether or not it is moved.
            final int responseId = System.identityHashCode(response);
            final NetworkBridge.RequestInfo info = NetworkBridge.b.remove(responseId);
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body response id " + responseId+ ", info "+info);
            // With no stored info, nothing is re-keyed and the body is returned as is.
            if (info!=null) {
                // A null body has identity hash 0, so the info would then be stored under key 0.
                final int responseBodyId = System.identityHashCode(responseBody);
                NetworkBridge.b.put(responseBodyId, info);
                Logger.d("SafeDKNetwork","retrofitokhttp3Response_body, removing response Id:"+responseId+", adding  responseBodyId:"+responseBodyId+", RequestInfo:"+info);
            }
        }catch (Throwable e){
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body error " + e.getMessage());
        }
        return responseBody;
    }
    public static void webviewLoadDataWithBaseURL(final WebView webView, String url, String data, String mimeType, String encoding, String historyUrl) {
        Logger.d("SmartAdServerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SmartAdServerNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        Logger.d("SafeDKNetwork", "webviewLoadDataWithBaseURL: " + url + ", WebView address : " + webView.toString());
        // Both the creative manager and the interface helper receive the HTML data before the
        // WebView loads it.
        CreativeInfoManager.a(url, data, webView, "com.smartadserver.android.library");
        SafeDKWebAppInterface.a("com.smartadserver.android.library", webView, data);
        webView.loadDataWithBaseURL(url, data, mimeType, encoding, historyUrl);
    }

    public static void webviewLoadUrl(final WebView webView, final String url) {
        Logger.d("SmartAdServerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SmartAdServerNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");
        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webView.toString());
        // Here the request is logged through NetworkBridge instead of CreativeInfoManager, and the
        // interface helper gets the URL rather than page data.
        NetworkBridge.logWebviewLoadURLRequest("com.smartadserver.android.library", webView, url);
        SafeDKWebAppInterface.a("com.smartadserver.android.library", webView, url);
        webView.loadUrl(url);
    }


    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException{
        Logger.d("SmartAdServerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SmartAdServerNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        String urlStr =  connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + urlStr);
        // Headers are read before the stream is opened.
        Map<String,List<String>> headerFields = connection.getHeaderFields();

        InputStream inputStream = null;
        // If getInputStream throws, the error is logged and rethrown to the caller.
        try {
            inputStream = connection.getInputStream();
        } catch (Throwable e){
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + e.getMessage(),e);
            throw e;
        }
        // Header fields captured earlier travel with the stream, and the stream returned by the
        // manager may replace the original.
        inputStream = CreativeInfoManager.a("com.smartadserver.android.library", urlStr, inputStream,headerFields);

        // Only an HttpURLConnection whose stream came back as an f is tracked. Any other
        // connection gets the returned stream with no bookkeeping.
        if (connection instanceof HttpURLConnection && inputStream instanceof f) {

            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + connection + " and stream: " + inputStream);
            f safeDKInputStream = (f)inputStream;
            HttpURLConnection conn = (HttpURLConnection)connection;
            // The connection maps to its stream, and the stream also holds the connection, which
            // links them in both directions.
            NetworkBridge.a.put(conn,safeDKInputStream);
            safeDKInputStream.a(conn);
        }

        return inputStream;
    }
}
