/*
 * Static checks that classify Retrofit responses and throwables: whether a response carries usable
 * data, why it does not, and whether an error is a cancellation or a lost connection.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class NetworkUtil {

    public static final String CANCEL = "cancel";
    public static final String CANCELED = "Canceled";

    private NetworkUtil() {}

    /**
     * The body is cast to BaseResponse, so a body of another type throws ClassCastException. It
     * passes only with non-null data and isFailed false.
     */
    private static boolean bodyIsNotNull(Response<?> res) {
        BaseResponse response = (BaseResponse) res.body();
        return res.body() != null &&
                response != null &&
                response.getData() != null &&
                !response.isFailed();
    }

    private static String getMsg(Throwable t) {
        return t.getMessage() != null ? t.getMessage().toLowerCase() : "";
    }

    /**
     * Tests the same conditions as isSuccessful, in the same order, and reports the first that
     * fails; a response that passes them all gets an empty cause.
     */
    public static Map<String, Object> getRequestErrorEvent(Response<?> res) {
        Map<String, Object> map = new HashMap<>();
        String cause;
        if (!res.isSuccessful()) {
            cause = "Response is not successful";
        } else {
            BaseResponse response = (BaseResponse) res.body();
            if (res.body() == null) {
                cause = "Response body is null";
            } else if (response == null) {
                cause = "BaseResponse is null";
            } else if (response.getData() == null) {
                cause = "BaseResponse data is null";
            } else if (response.isFailed()) {
                cause = "BaseResponse is failed";
            } else {
                cause = "";
            }
        }
        map.put("cause", cause);
        return map;
    }

    public static boolean isCanceled(String errMsg) {
        // Case-insensitive: any message containing cancel, such as Canceled, counts.
        return errMsg != null && (errMsg.toLowerCase().contains(CANCEL) || errMsg.equals(CANCELED));
    }

    public static boolean isNoNetworkConnection(Throwable t) {
        // Example: a ConnectException caused by an error with the message Network is unreachable
        // matches; both words are checked case-insensitively.
        String nestedErrMsg = t.getCause() != null ? t.getCause().getMessage() : "";
        return t instanceof NoConnectivityException ||
                (
                        t instanceof ConnectException
                                && nestedErrMsg != null
                                && nestedErrMsg.toLowerCase().contains("network")
                                && nestedErrMsg.toLowerCase().contains("unreachable")
                );
    }

    public static boolean isSuccessful(Response<?> res) {
        return res.isSuccessful() && bodyIsNotNull(res);
    }

    public static boolean needToShowErr(Throwable t) {
        // Errors are shown unless canceled, yet a lost connection is shown even when its message
        // mentions cancel. A null message counts as not canceled.
        return !isCanceled(getMsg(t)) || isNoNetworkConnection(t);
    }
}
