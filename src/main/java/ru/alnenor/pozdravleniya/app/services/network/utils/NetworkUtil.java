/*
 * Static helpers that classify Retrofit responses and request throwables. They decide whether a
 * response carries usable data, whether a failure means no connectivity, and whether a failure
 * deserves an error shown to the user. NetworkState calls them when it builds its states.
 */
package ru.alnenor.pozdravleniya.app.services.network.utils;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.response.BaseResponse;
import ru.alnenor.pozdravleniya.app.util.network.NoConnectivityException;

public class NetworkUtil {

    public static final String SOCKET_IS_CLOSED = "closed";
    public static final String SSL_HANDSHAKE = "handshake";
    public static final String BAD_FILE_NUMBER = "bad file number";
    public static final String SSL_ERROR = "ssl";
    public static final String CANCELED = "Canceled";
    public static final String CANCEL = "cancel";

    private NetworkUtil() {}

    public static boolean isSuccessful(Response response) {
        return response.isSuccessful() && bodyIsNotNull(response);
    }

    /**
     * The body is cast to BaseResponse, so every response checked here must carry a BaseResponse
     * body. Success needs non-null data and isFailed false.
     */
    private static boolean bodyIsNotNull(Response response) {
        BaseResponse baseResponse = (BaseResponse)response.body();
        return response.body() != null && baseResponse != null && baseResponse.getData() != null && !baseResponse.isFailed();
    }

    /**
     * Java's && binds tighter than ||, so a no-connectivity throwable always shows an error.
     * Otherwise a message such as "Socket closed" contains "closed" and is suppressed.
     */
    public static boolean needToShowErr(Throwable t) {
        String errMsg = getMsg(t);
        return !isCanceled(errMsg) && !socketIsClosed(errMsg) && !sslHandshake(errMsg)
                && !badFileNumber(errMsg) && !sslError(errMsg) || isNoNetworkConnection(t);
    }

    /**
     * NoConnectivityException and UnknownHostException always count. A ConnectException counts
     * only when its cause's message contains both "network" and "unreachable", in any case.
     */
    public static boolean isNoNetworkConnection(Throwable t) {
        Throwable cause = t.getCause();
        String causeError = cause != null ? cause.getMessage() : "";
        return  t instanceof NoConnectivityException || t instanceof UnknownHostException
                || t instanceof ConnectException
                && causeError != null && causeError.toLowerCase().contains("network")
                && causeError.toLowerCase().contains("unreachable");
    }

    /**
     * Lower-cases once so the substring checks match regardless of case; a null message becomes
     * empty and matches none of them.
     */
    private static String getMsg(Throwable t) {
        return t.getMessage() != null ? t.getMessage().toLowerCase() : "";
    }

    private static boolean socketIsClosed(String errMsg) {
        return errMsg != null && errMsg.toLowerCase().contains(SOCKET_IS_CLOSED);
    }

    private static boolean sslHandshake(String errMsg) {
        return errMsg != null && errMsg.contains(SSL_HANDSHAKE);
    }

    private static boolean badFileNumber(String errMsg) {
        return errMsg != null && errMsg.contains(BAD_FILE_NUMBER);
    }
    private static boolean sslError(String errMsg) { return errMsg != null && errMsg.contains(SSL_ERROR); }

    public static boolean isCanceled(String errMsg) {
        return errMsg != null && (errMsg.toLowerCase().contains(CANCEL) || errMsg.equals(CANCELED));
    }
}
