/*
 * Describes the user's saved-postcard listing, which PostcardQuery.category returns when the
 * current fragment or the slug is my_postcards; it holds no state beyond its fixed type.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardFavoriteQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.MY_POSTCARD;

    @Override
    public PostcardQueryType getType() {
        return type;
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return type.getPerformanceEvent();
    }

    /**
     * The user id is supplied by the caller on every request because this query stores none.
     */
    public NetworkState getNetworkState(String accessId, int page, int pageLimit, Throwable e) {
        return new NetworkState(String.format("https://api.greetings-service.example/v0/postcards/favorite/android?userId=%s&page=%s&limit=%s", accessId, page, pageLimit), e, page);
    }

    @Override
    public String getPageType() {
        return "category";
    }

}
