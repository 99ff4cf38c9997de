/*
 * Fetches the children of one category, identified by its full slug, from the postcard API and
 * passes them to a LoadInterface callback. The request is timed under the
 * FIRE_STORE_CATEGORY_CHILDREN key, and the metric is stopped only when a successful reply with a
 * body arrives. Transport errors and rejected replies both end in onFails with a NetworkState.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChildrenRes;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiCategoryChildrenRepository {

    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiCategoryChildrenRepository(
        ApiManager apiManager, AppPerformanceService performanceService
    ) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * fullSlug is passed to the API call and, on transport failure, formatted into the address
     * stored in the NetworkState. It is declared final so the anonymous callback can capture it.
     */
    public void get(final String fullSlug, final LoadInterface<List<CategoryChild>> callback) {
        performanceService.startMetric(PerformanceKeys.FIRE_STORE_CATEGORY_CHILDREN);
        apiManager.getPostcardApi().getCategoryChildren(fullSlug)
            .enqueue(new Callback<CategoryChildrenRes>() {
                @Override
                public void onFailure(Call<CategoryChildrenRes> call, Throwable t) {
                    callback.onFails(new NetworkState(String.format(
                        "https://api.cards.example/v0/category?fullSlug=%s", fullSlug), t));
                }

                @Override
                public void onResponse(Call<CategoryChildrenRes> call,
                    Response<CategoryChildrenRes> response) {
                    // The body is read once up front. Unlike the other repositories, this one uses
                    // Retrofit's own isSuccessful, which is true for status codes 200 to 299, and
                    // it also requires a non-null body.
                    CategoryChildrenRes res = response.body();
                    if (response.isSuccessful() && res != null) {
                        performanceService.stopMetric(PerformanceKeys.FIRE_STORE_CATEGORY_CHILDREN);
                        // The payload is a single CategoryChild, and its getChildren list is what
                        // the callback receives.
                        CategoryChild data = res.getData();
                        callback.onSuccess(data.getChildren());
                    } else {
                        // A 2xx reply with an empty body also lands here and is reported through
                        // the response-based NetworkState.
                        callback.onFails(new NetworkState(response));
                    }
                }
            });
    }
}
