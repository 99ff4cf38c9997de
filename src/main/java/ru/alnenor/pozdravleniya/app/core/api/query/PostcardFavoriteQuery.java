/*
 * Query for the user's favorite postcards, which PostcardQuery.category picks for my_postcards. It
 * holds no state beyond its MY_POSTCARD type.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardFavoriteQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.MY_POSTCARD;

    @Override
    public PostcardQueryType getType() {
        return this.type;
    }

    public NetworkState getNetworkState(String accessId, int page, int pageLimit, Throwable throwable) {
        // accessId fills the userId parameter, as in getFavoritePostcards; accessId u7, page 1,
        // limit 20 gives userId=u7&page=1&limit=20.
        String url =  String.format("https://api.greetings.example/v0/postcards/favorite/android?userId=%s&page=%s&limit=%s", accessId, page, pageLimit);
        return new NetworkState(url, throwable, page);
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        // MY_POSTCARD has no case of its own, so this returns API_HOME_POSTCARDS.
        return this.type.getPerformanceEvent();
    }

    @Override
    public String getPageType() {
        return "category";
    }

}
