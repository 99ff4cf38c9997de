/*
 * Turns a NetworkState into an ActivityLogService.logToOOKGroup entry named errorLog, passing the
 * state's code and message and packing tag, URL, view, message and show-error flag into a JSON
 * extras object.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public class ErrorLogHelperImpl implements ErrorLogHelper {

    private static final String LOG_NAME = "errorLog";

    private final ActivityLogService logService;

    public ErrorLogHelperImpl(ActivityLogService logService) {
        this.logService = logService;
    }

    @Override
    public void logErrorToOOKGroup(String tag, NetworkState networkState) {
        // A null state logs nothing at all.
        if (networkState != null) {
            JSONObject extras = new JSONObject();
            // org.json drops a key whose value is null, so a state without URI or message yields
            // extras without url or errorMsg; if a put throws, the entry is still sent with the
            // keys added before it.
            try {
                extras.put("tag", tag);
                extras.put("url", networkState.getUri());
                extras.put("view", networkState.getView());
                extras.put("errorMsg", networkState.getMessage());
                extras.put("needToShowErrorState", networkState.needToShowErrState());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            logService.logToOOKGroup(
                    LOG_NAME,
                    null,
                    "android",
                    networkState.getCode(),
                    networkState.getMessage(),
                    extras
            );
        }
    }
}
