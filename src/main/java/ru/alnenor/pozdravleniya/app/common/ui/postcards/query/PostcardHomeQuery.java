/*
 * Describes the home page postcard listing; HOME is the only query type whose performance key is
 * the home key rather than the category key.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardHomeQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.HOME;

    @Override
    public PostcardQueryType getType() {
        return type;
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return type.getPerformanceEvent();
    }

    /**
     * Date and time arrive as strings and go into the address unchanged, after page and limit.
     */
    public NetworkState getNetworkState(int page, int pageLimit, String date, String time, Throwable e) {
        return new NetworkState(String.format("https://api.greetings-service.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s", page, pageLimit, date, time), e, page);
    }

    @Override
    public String getPageType() {
        return "home";
    }

}
