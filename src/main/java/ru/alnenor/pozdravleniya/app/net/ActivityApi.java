/*
 * Retrofit endpoints for activity logging: a single ActivityBody is POSTed to log and a batched
 * ActivityLogListBody to logs, each returning the raw, unparsed ResponseBody.
 */
package ru.alnenor.pozdravleniya.app.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.alnenor.pozdravleniya.app.net.models.activity.ActivityBody;
import ru.alnenor.pozdravleniya.app.net.models.activity.ActivityLogListBody;

public interface ActivityApi {

    @POST("log")
    Call<ResponseBody> logAction(@Body ActivityBody logItemBody);

    @POST("logs")
    Call<ResponseBody> logListOfActions(@Body ActivityLogListBody logs);

}
