/*
 * Loads category lists for three postcard menus from the postcard API and delivers them in the
 * background through LoadInterface callbacks: the main categories menu and two sliders keyed by
 * date and time. Each method follows the same sequence: start a per-request performance metric,
 * enqueue the Retrofit call, then on success stop the metric and pass the list on. Every failure,
 * whether a transport error or a rejected response, is first reported as a named event through the
 * activity log service and then passed to the callback's onFails. The three fields are set once in
 * the constructor and shared by all requests.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categories;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardCategoriesMenuResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardCategoriesResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiCategoriesRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService appPerformanceService;
    private final ActivityLogService logService;

    public ApiCategoriesRepository(
        ApiManager apiManager,
        AppPerformanceService appPerformanceService,
        ActivityLogService logService
    ) {
        this.apiManager = apiManager;
        this.appPerformanceService = appPerformanceService;
        this.logService = logService;
    }

    /**
     * The menu list is passed on exactly as getData returns it, while the two slider methods first
     * pass it through ListUtil.safe.
     */
    public void getCategoriesMenu(final LoadInterface<List<Category>> callback) {
        appPerformanceService.startMetric(PerformanceKeys.API_MENU_POSTCARD_CATEGORIES);
        apiManager.getPostcardApi().getCategoriesMenu()
            .enqueue(new Callback<PostcardCategoriesMenuResponse>() {
                @Override
                public void onFailure(Call<PostcardCategoriesMenuResponse> call, Throwable t) {
                    // The event payload holds a single cause entry. Appending an empty string
                    // turns a null exception message into the text "null", so the map never stores
                    // a null value.
                    Map errorData = new HashMap<>();
                    errorData.put("cause", t.getMessage() + "");
                    logService.logToYandex("api_categories_menu_req_failed", errorData);
                    callback.onFails(new NetworkState(
                        "https://api.cards.example/v0/postcards/menus/mobile-menu/categories", t));
                }

                @Override
                public void onResponse(Call<PostcardCategoriesMenuResponse> call,
                    Response<PostcardCategoriesMenuResponse> res) {
                    if (NetworkUtil.isSuccessful(res)) {
                        appPerformanceService.stopMetric(PerformanceKeys.API_MENU_POSTCARD_CATEGORIES);
                        callback.onSuccess(res.body().getData());
                    } else {
                        // For rejected HTTP responses the event data comes from
                        // NetworkUtil.getRequestErrorEvent instead of an exception message, and it
                        // is logged under the same event name as the transport failure above.
                        logService.logToYandex("api_categories_menu_req_failed", NetworkUtil.getRequestErrorEvent(res));
                        callback.onFails(new NetworkState(res));
                    }
                }
            });
    }

    /**
     * date and time are forwarded unchanged to the API call. The same values are also formatted
     * into the address stored on transport failure and into the debug log, so all three show the
     * same query.
     */
    public void getReelsSliderMenu(String date, String time, final LoadInterface<List<Category>> callback) {
        appPerformanceService.startMetric(PerformanceKeys.API_SLIDER_REELS_CATEGORIES);
        apiManager.getPostcardApi().getReelsSliderMenu(date, time)
            .enqueue(new Callback<PostcardCategoriesResponse>() {
                @Override
                public void onFailure(Call<PostcardCategoriesResponse> call, Throwable t) {
                    Map errorData = new HashMap<>();
                    errorData.put("cause", t.getMessage() + "");
                    logService.logToYandex("api_reels_slider_req_failed", errorData);
                    // The failure state carries the formatted request address, the throwable and
                    // an extra integer, the same value getSliderMenu passes in its
                    // transport-failure branch.
                    callback.onFails(new NetworkState(String.format(
                        "https://api.cards.example/v0/postcards/menu/reels-slider/categories?date=%s&time=%s", date, time), t, 1));
                }

                @Override
                public void onResponse(Call<PostcardCategoriesResponse> call,
                    Response<PostcardCategoriesResponse> res) {
                    if (NetworkUtil.isSuccessful(res)) {
                        // The body is checked for null here, and the metric stop and onSuccess
                        // happen only inside that check. The debug line below is written either
                        // way.
                        if (res.body() != null) {
                            appPerformanceService.stopMetric(PerformanceKeys.API_SLIDER_REELS_CATEGORIES);
                            callback.onSuccess(ListUtil.safe(res.body().getData()));
                        }
                        // The debug entry is logged under the apiServerSide tag after the result
                        // is handled and records the exact query that was sent.
                        LogUtil.d("apiServerSide", String.format(
                            "https://api.cards.example/v0/postcards/menu/reels-slider/categories?date=%s&time=%s", date, time));
                    } else {
                        logService.logToYandex("api_reels_slider_req_failed", NetworkUtil.getRequestErrorEvent(res));
                        // Rejected responses here pass 2 to NetworkState, whereas getSliderMenu
                        // passes 1 in the same case.
                        callback.onFails(new NetworkState(res, 2));
                    }
                }
            });
    }

    /**
     * Follows the same flow as getReelsSliderMenu, with an extra order parameter that is forwarded
     * to the API and appended to the logged and failure addresses. It uses its own metric key and
     * event name, so the two sliders are measured and reported separately.
     */
    public void getSliderMenu(
        String date,
        String time,
        String order,
        final LoadInterface<List<Category>> callback
    ) {
        appPerformanceService.startMetric(PerformanceKeys.API_SLIDER_POSTCARD_CATEGORIES);
        apiManager.getPostcardApi().getSliderMenu(date, time, order)
            .enqueue(new Callback<PostcardCategoriesResponse>() {
                @Override
                public void onFailure(Call<PostcardCategoriesResponse> call, Throwable t) {
                    Map errorData = new HashMap<>();
                    errorData.put("cause", t.getMessage() + "");
                    logService.logToYandex("api_categories_slider_req_failed", errorData);
                    callback.onFails(new NetworkState(String.format(
                        "https://api.cards.example/v0/postcards/menu/mobile-slider/categories?date=%s&time=%s&order=%s", date, time, order), t, 1));
                }

                @Override
                public void onResponse(Call<PostcardCategoriesResponse> call,
                    Response<PostcardCategoriesResponse> res) {
                    if (NetworkUtil.isSuccessful(res)) {
                        appPerformanceService.stopMetric(PerformanceKeys.API_SLIDER_POSTCARD_CATEGORIES);
                        // As in getReelsSliderMenu, the list goes through ListUtil.safe before
                        // delivery, and the debug query is logged only after the callback has run.
                        callback.onSuccess(ListUtil.safe(res.body().getData()));
                        LogUtil.d("apiServerSide", String.format(
                            "https://api.cards.example/v0/postcards/menu/mobile-slider/categories?date=%s&time=%s&order=%s", date, time, order));
                    } else {
                        logService.logToYandex("api_categories_slider_req_failed", NetworkUtil.getRequestErrorEvent(res));
                        callback.onFails(new NetworkState(res, 1));
                    }
                }
            });
    }
}
