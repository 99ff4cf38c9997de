/*
 * Describes a postcard listing for one category, identified by its full slug, which
 * PostcardQuery.category creates unless the favorites case applies.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardCategoryQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.CATEGORY;
    private final String categoryFullSlug;

    PostcardCategoryQuery(String categoryFullSlug) {
        this.categoryFullSlug = categoryFullSlug;
    }

    @Override
    public PostcardQueryType getType() {
        return type;
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return type.getPerformanceEvent();
    }

    public String getCategoryFullSlug() {
        return categoryFullSlug;
    }

    /**
     * The slug and order strings are placed into the address as given, so for page 2 and limit 20
     * the query string reads page=2&limit=20 followed by the order.
     */
    public NetworkState getNetworkState(int page, int pageLimit, String order, Throwable error) {
        return new NetworkState(String.format("https://api.greetings-service.example/v0/postcards/get-by?fullSlug=%s&page=%s&limit=%s&order=%s", categoryFullSlug, page, pageLimit, order), error, page);
    }

    @Override
    public String getPageType() {
        return "category";
    }

}
