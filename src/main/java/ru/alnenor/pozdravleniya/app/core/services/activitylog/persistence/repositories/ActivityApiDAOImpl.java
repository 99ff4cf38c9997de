/*
 * Posts activity logs to the activity API through Retrofit's asynchronous enqueue, either one
 * entry at a time or as a batch wrapped in ActivityLogListBody. Neither method blocks or returns a
 * result. Transport failures are only written to the debug log under the tag ActivityApi. Only the
 * batch path calls back to its caller.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityBody;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLogListBody;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

/**
 * Sends activity logs to the activity API that ApiManager points at.
 */
public class ActivityApiDAOImpl implements ActivityApiDAO {

    private final ApiManager apiManager;

    public ActivityApiDAOImpl(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public void logAction(ActivityBody logBody) {
        // Single entries get no success or failure signal. Any HTTP reply, error codes included,
        // is ignored, so a rejected entry is lost.
        apiManager.getActivityApi().logAction(logBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // String.valueOf copes with a null message by logging the text "null" instead of
                // throwing.
                LogUtil.d("ActivityApi", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The callback runs only when the server accepts the batch, so the stored logs are kept for a
     * later try otherwise. An empty batch is not sent.
     */
    @Override
    public void logListOfActions(List<ActivityLog> logList, ActivityApiDAOResponse logListAsyncDB) {
        if (logList == null || logList.isEmpty()) {
            return;
        }
        apiManager.getActivityApi().logListOfActions(new ActivityLogListBody(logList)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful means a 2xx code. For example, a 500 reply skips the callback just
                // as onFailure does.
                if (response.isSuccessful()) {
                    logListAsyncDB.didLogWithSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.d("ActivityApi", String.valueOf(t.getMessage()));
            }
        });
    }
}
