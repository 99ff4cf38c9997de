/*
 * Query for the home feed. It holds no state, reports HOME with page type home, and builds a
 * NetworkState whose URL records the page, limit, date and time.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardHomeQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.HOME;

    @Override
    public PostcardQueryType getType() {
        return this.type;
    }

    public NetworkState getNetworkState(int page, int pageLimit, String date, String time, Throwable throwable) {
        // The URL leaves out the flags, user id, version and session key that getHomePostcards
        // also sends, so it records only the paging, date and time.
        String url =  String.format("https://api.greetings.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s", page, pageLimit, date, time);
        return new NetworkState(url, throwable, page);
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return this.type.getPerformanceEvent();
    }

    @Override
    public String getPageType() {
        return "home";
    }

}
