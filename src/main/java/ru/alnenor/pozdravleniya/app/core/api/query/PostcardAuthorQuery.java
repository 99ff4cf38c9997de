/*
 * Query for one author's postcard list. It holds the author id, reports the AUTHOR type and its
 * performance key, and builds a NetworkState from the request URL, the page and the failure.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardAuthorQuery extends PostcardQuery {

    private final String authorId;
    private final PostcardQueryType type = PostcardQueryType.AUTHOR;

    /**
     * Package-private, so instances come from PostcardQuery.author.
     */
    PostcardAuthorQuery(String authorId) {
        this.authorId = authorId;
    }

    @Override
    public PostcardQueryType getType() {
        return this.type;
    }

    public String getAuthorId() {
        return authorId;
    }

    public NetworkState getNetworkState(int page, int pageLimit, Throwable throwable) {
        // Example: author a1, pageLimit 20, page 3 gives author/a1/postcards?limit=20&page=3; %s
        // writes the integers as plain decimal.
        String url =  String.format("https://api.greetings.example/v0/author/%s/postcards?limit=%s&page=%s", getAuthorId(), pageLimit, page);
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
