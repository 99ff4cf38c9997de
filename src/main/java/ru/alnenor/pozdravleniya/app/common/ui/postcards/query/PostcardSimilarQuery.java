/*
 * Describes a listing of postcards similar to one postcard within one category. It stores both ids
 * and builds the request address from them plus a caller-supplied api type.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardSimilarQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.SIMILAR;
    private final int categoryId;
    private final int postcardId;

    PostcardSimilarQuery(int categoryId, int postcardId) {
        this.categoryId = categoryId;
        this.postcardId = postcardId;
    }

    @Override
    public PostcardQueryType getType() {
        return type;
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return type.getPerformanceEvent();
    }

    public int getPostcardId() {
        return postcardId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Category id fills the path first, then postcard id; for category 5, postcard 42, apiType x,
     * page 1 and limit 10 the address ends with
     * categories/5/postcards/42/similar?type=x&page=1&limit=10.
     */
    public NetworkState getNetworkState(String apiType, int page, int pageLimit, Throwable e) {
        return new NetworkState(String.format("https://api.greetings-service.example/v0/postcards/categories/%s/postcards/%s/similar?type=%s&page=%s&limit=%s", getCategoryId(), getPostcardId(), apiType, page, pageLimit), e, page);
    }

    @Override
    public String getPageType() {
        return "postcard";
    }

}
