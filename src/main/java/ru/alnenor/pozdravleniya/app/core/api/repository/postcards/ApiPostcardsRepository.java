/*
 * Loads paged postcard lists for the query types handled here (home feed, author, the device's
 * favorites, category and similar postcards) through the postcard API. getPostcards builds the
 * request for the query's type and enqueues it. On success it advances the caller's page counter
 * and stores the total page count, both held in one-element arrays the caller owns, so the
 * caller's paging state changes in place. Request flags come from remote config and the device id
 * from user preferences. Each query type has its own performance metric and failure-event name,
 * and page size grows with the screen's column count.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.postcards;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardAuthorQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardCategoryQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardFavoriteQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardHomeQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardSimilarQuery;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class ApiPostcardsRepository {
  /**
   * Base item count per column; the actual request limit is this times the column count.
   */
  public static final int PAGE_SIZE = 12;
  protected Context context;

  private final ApiManager apiManager;
  private final AppPerformanceService performanceService;
  private final RemoteConfigService frcService;
  private final HomeSessionsPreferences homeSessionsPreferences;
  private final ActivityLogService logService;
  /**
   * Items requested per page, fixed at construction: for example, 3 columns give 3 * 12 = 36.
   */
  private final int pageLimit;

  public ApiPostcardsRepository(Context context,
                                ApiManager apiManager,
                                AppPerformanceService performanceService,
                                RemoteConfigService frcService,
                                HomeSessionsPreferences homeSessionsPreferences,
                                ActivityLogService logService) {
    this.context = context;
    this.apiManager = apiManager;
    this.performanceService = performanceService;
    this.frcService = frcService;
    this.homeSessionsPreferences = homeSessionsPreferences;
    this.logService = logService;
    this.pageLimit = SizingUtility.calculateNoOfColumns(context) * PAGE_SIZE;
  }

  /**
   * Builds the home-feed call. Besides paging, date and time, it sends a feed version read from
   * remote config and a session key built from the stored session count, for example session_key_5
   * when getSessions returns 5.
   */
  private Call<PostcardsResponse> getHomeRequest(int page, String date, String time,
                                                 boolean withVideo, boolean withText) {
    String deviceId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
    String version = frcService.getStringValue("home_postcards_version");
    String sessionKey =  "session_key_" + homeSessionsPreferences.getSessions();

    // Every request parameter is written to the debug log, but only when the environment config
    // turns it on.
    if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
      LogUtil.d("HOME_POSTCARDS_REQ", "page:" + page + ";pageLimit:"  + pageLimit +
          ";date:" + date + ";time:" + time + ";withVideo:" + withVideo + ";version:" + version +
          ";sessionKey:" + sessionKey + ";deviceId:" + deviceId);
    }

    return apiManager.getPostcardApi().getHomePostcards(page, pageLimit,
        date, time, withVideo, withText, deviceId, version, sessionKey);
  }

  /**
   * Builds the failure state for a transport error by passing the query's own getNetworkState the
   * same arguments the request used. Each cast relies on the query's type matching its class. A
   * type with no case here gets a state with an empty address.
   */
  private NetworkState getNetworkState(int page, String date, String time,
                                       String order, Throwable t, PostcardQuery postcardQuery) {
    switch (postcardQuery.getType()) {
      case HOME:
        return ((PostcardHomeQuery) postcardQuery)
            .getNetworkState(page, pageLimit, date, time, t);
      case AUTHOR:
        return ((PostcardAuthorQuery) postcardQuery)
            .getNetworkState(page, pageLimit, t);
      case MY_POSTCARD:
        // Favorites are keyed by the device access id, so it is read again here to match the
        // request.
        String deviceId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        return ((PostcardFavoriteQuery) postcardQuery)
            .getNetworkState(deviceId, page, pageLimit, t);
      case CATEGORY:
        return ((PostcardCategoryQuery) postcardQuery)
            .getNetworkState(page, pageLimit, order, t);
      case SIMILAR:
        // simType is the version the request sent: "new" when feed ads are off, else "old".
        String simType = frcService.isEnabledFeedAd() ? "old" : "new";
        return ((PostcardSimilarQuery) postcardQuery)
            .getNetworkState(simType, page, pageLimit, t);
    }
    return new NetworkState("", t);
  }

  /**
   * Starts the query's performance metric, then returns the call for its type. A type with no case
   * here gets null, and getPostcards then sends nothing. The video and text flags are read from
   * remote config on every request.
   */
  private Call<PostcardsResponse> getPostcardsReq(int page, String date, String time,
                                                  String order, PostcardQuery postcardQuery) {
    PerformanceKeys performanceEvent = postcardQuery.getPerformanceEvent();
    String deviceId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);

    boolean withVideo = frcService.allowAction("enableVideoPostcardsApi");
    boolean withTxt = frcService.allowAction("enableTextPostcardApi");
    performanceService.startMetric(performanceEvent);

    switch (postcardQuery.getType()) {
      case HOME:
        return getHomeRequest(page, date, time, withVideo, withTxt);
      case AUTHOR:
        PostcardAuthorQuery authorQuery = (PostcardAuthorQuery) postcardQuery;
        return apiManager.getPostcardApi().getAuthor(authorQuery.getAuthorId(),
            pageLimit, page, withVideo, withTxt);
      case MY_POSTCARD:
        deviceId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        return apiManager.getPostcardApi().getFavoritePostcards(deviceId, pageLimit, page);
      case CATEGORY:
        // Category requests take their video flag from a separate remote-config switch rather than
        // the general withVideo value.
        boolean withVideoCat = frcService.allowAction("enable_reels_in_category");
        PostcardCategoryQuery postcardCatQuery = (PostcardCategoryQuery) postcardQuery;

        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
          LogUtil.d("CATEGORY_POSTCARDS_REQ", "fullSlug: " + postcardCatQuery.getCategoryFullSlug() +
              ";page:" + page + ";pageLimit:"  + pageLimit + ";withVideoCat:" + withVideoCat +
              ";withTxt:" + withTxt + ";order:" + order + ";deviceId:" + deviceId);
        }

        return apiManager.getPostcardApi().getPostcardsByCategory(postcardCatQuery.getCategoryFullSlug(),
            pageLimit, page, withVideoCat, withTxt, order, deviceId);
      case SIMILAR:
        PostcardSimilarQuery postcardSimilarQuery = (PostcardSimilarQuery) postcardQuery;
        // Same rule as the failure path: "old" when feed ads are enabled, "new" otherwise.
        String version = frcService.isEnabledFeedAd() ? "old" : "new";
        return apiManager.getPostcardApi().getSimilarPostcards(postcardSimilarQuery.getCategoryId(),
            postcardSimilarQuery.getPostcardId(), withVideo, withTxt, version, deviceId, page, pageLimit);
    }
    return null;
  }

  /**
   * totalPages and page are one-element arrays used as mutable out-parameters, and page[0] is the
   * page to request. After a successful response, page[0] is incremented and totalPages[0] is set
   * from the response. Neither changes on failure, so a retry asks for the same page.
   */
  public void getPostcards(final int[] totalPages, final int[] page, String date, String time,
                           String order, PostcardQuery postcardQuery, LoadDataInterface<PostcardsData> callback) {
    Call<PostcardsResponse> postRequest = getPostcardsReq(page[0], date, time, order, postcardQuery);

    if (postRequest != null) {
      postRequest.enqueue(new Callback<PostcardsResponse>() {
        @Override
        public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
          // An unsuccessful response logs an analytics event named after the query type before the
          // failure goes to the callback; for HOME the event is api_postcards_req_failed_home.
          if (!NetworkUtil.isSuccessful(response)) {
            String eventTitle = "api_postcards_req_failed_" + postcardQuery.getType().name().toLowerCase();
            logService.logToYandex(eventTitle, NetworkUtil.getRequestErrorEvent(response));
            callback.onFails(new NetworkState(response, page[0]));
            return;
          }

          // A success with no body or with null data already went to onFails above.
          PostcardsData data = response.body() != null ? response.body().getData() : null;
          if (data != null) {
            int count = data.getPostcards() != null ? data.getPostcards().size() : 0;
            // The pre-increment writes the next page into both the data and the caller's counter:
            // with page[0] == 1 before the call, both become 2.
            data.setPage(++page[0]);
            totalPages[0] = data.getTotalPages();
            LogUtil.d("PostcardsRepository", "onSuccess: " + count);
            performanceService.stopMetric(postcardQuery.getPerformanceEvent());
            callback.onSuccess(data);
          }
        }

        @Override
        public void onFailure(Call<PostcardsResponse> call, Throwable t) {
          Map<String, Object> params = new HashMap<>();
          // Concatenating with an empty string turns a null message into the text "null" rather
          // than storing null.
          params.put("cause", "" + t.getMessage());
          String eventTitle = "api_postcards_req_failed_" + postcardQuery.getType().name().toLowerCase();
          logService.logToYandex(eventTitle, params);
          callback.onFails(getNetworkState(page[0], date, time, order, t, postcardQuery));
        }
      });
    }

    // Written to the debug log on every call, whether the request was enqueued or skipped; the
    // fullSlug field shows the query type.
    LogUtil.d("apiServerSide", String.format("https://api.postcards-app.example/v0/postcards/get-by?fullSlug=%s&page=%s&limit=%s&order=%s",
        postcardQuery.getType(), page[0], pageLimit, order));
  }
}
