/*
 * Query for postcards similar to one postcard within a category. It holds both ids, reports
 * SIMILAR with page type postcard, and builds a NetworkState for a failed request.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardSimilarQuery extends PostcardQuery {

    private final int categoryId;
    private final int postcardId;
    private final PostcardQueryType type = PostcardQueryType.SIMILAR;

    /**
     * Package-private, so instances come from PostcardQuery.similar.
     */
    PostcardSimilarQuery(int categoryId, int postcardId) {
        this.categoryId = categoryId;
        this.postcardId = postcardId;
    }

    @Override
    public PostcardQueryType getType() {
        return this.type;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getPostcardId() {
        return this.postcardId;
    }

    public NetworkState getNetworkState(String apiType, int page, int pageLimit, Throwable throwable) {
        // apiType fills the type parameter. Example: category 5, postcard 42, apiType video, page
        // 1, limit 10 gives categories/5/postcards/42/similar?type=video&page=1&limit=10.
        String url =  String.format(
                "https://api.greetings.example/v0/postcards/categories/%s/postcards/%s/similar?type=%s&page=%s&limit=%s",
                getCategoryId(),
                getPostcardId(),
                apiType,
                page,
                pageLimit
        );
        return new NetworkState(url, throwable, 2);
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return this.type.getPerformanceEvent();
    }

    @Override
    public String getPageType() {
        return "postcard";
    }

}
