package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityBody;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLogListBody;

/**
 * Interface for ActivityApi
 */
public interface ActivityApi {
    /**
     * Logs a single action.
     *
     * @param logBody ActivityBody
     * @return Simple text response (confirmation)
     */
    @POST("log")
    Call<ResponseBody> logAction(@Body ActivityBody logBody);

    /**
     * Batch counterpart of logAction. It posts to "logs", relative to the Retrofit base URL, with
     * the entries under "logList".
     */
    @POST("logs")
    Call<ResponseBody> logListOfActions(@Body ActivityLogListBody logBody);
}
