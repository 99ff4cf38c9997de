/*
 * Query for a category's postcard list, keyed by the category's full slug. It reports CATEGORY,
 * maps to the category performance key and builds a NetworkState for a failed page.
 * PostcardQuery.category returns a favorites query instead when the slug or the current fragment
 * is my_postcards.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardCategoryQuery extends PostcardQuery {

    private final String categoryFullSlug;
    private final PostcardQueryType type = PostcardQueryType.CATEGORY;

    PostcardCategoryQuery(String categoryFullSlug) {
        this.categoryFullSlug = categoryFullSlug;
    }

    @Override
    public PostcardQueryType getType() {
        return this.type;
    }

    public String getCategoryFullSlug() {
        return categoryFullSlug;
    }

    public NetworkState getNetworkState(int page, int pageLimit, String order, Throwable throwable) {
        // Example: slug birthday, page 2, limit 30, order new gives
        // get-by?fullSlug=birthday&page=2&limit=30&order=new. A null order is written as the text
        // null.
        String url =  String.format(
                "https://api.greetings.example/v0/postcards/get-by?fullSlug=%s&page=%s&limit=%s&order=%s",
                categoryFullSlug,
                page,
                pageLimit,
                order
        );
        return new NetworkState(url, throwable, page);
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return this.type.getPerformanceEvent();
    }

    @Override
    public String getPageType() {
        return "category";
    }

}
