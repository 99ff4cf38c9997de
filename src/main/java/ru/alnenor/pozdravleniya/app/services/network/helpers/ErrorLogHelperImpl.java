/*
 * Turns a NetworkState into a JSON detail object and forwards it to the activity log service under
 * the fixed "errorLog" name, together with the state's code and message.
 */
package ru.alnenor.pozdravleniya.app.services.network.helpers;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;

public class ErrorLogHelperImpl implements ErrorLogHelper {

    private ActivityLogService logService;
    private String logName = "errorLog";

    public ErrorLogHelperImpl(ActivityLogService logService) {
        this.logService = logService;
    }

    @Override
    public void logErrorToOOKGroup(String tag, NetworkState state) {
        // A null state is dropped without logging anything.
        if (state != null) {
            JSONObject jsonObject = new JSONObject();
            // If a put fails, the exception is printed and the partly filled object is still
            // logged below.
            try {
                jsonObject.put("tag", tag);
                jsonObject.put("url", state.getUri());
                jsonObject.put("view", state.getView());
                jsonObject.put("errorMsg", state.getMessage());
                jsonObject.put("needToShowErrorState", state.needToShowErrState());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            logService.logToOOKGroup(logName, null, "android", state.getCode(), state.getMessage(), jsonObject);
        }
    }
}
