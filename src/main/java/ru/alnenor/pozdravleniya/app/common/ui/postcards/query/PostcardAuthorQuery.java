/*
 * Describes a postcard listing filtered by one author. It fixes its query type to AUTHOR, reports
 * that type's performance key, and turns a page request plus an optional error into a NetworkState
 * whose address carries the author id.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public class PostcardAuthorQuery extends PostcardQuery {

    private final PostcardQueryType type = PostcardQueryType.AUTHOR;
    private final String authorId;

    PostcardAuthorQuery(String authorId) {
        this.authorId = authorId;
    }

    @Override
    public PostcardQueryType getType() {
        return type;
    }

    @Override
    public PerformanceKeys getPerformanceEvent() {
        return type.getPerformanceEvent();
    }

    public String getAuthorId() {
        return authorId;
    }

    /**
     * The address puts limit before page, and the page number is also handed to NetworkState as
     * its own third argument.
     */
    public NetworkState getNetworkState(int page, int pageLimit, Throwable e) {
        return new NetworkState(String.format("https://api.greetings-service.example/v0/author/%s/postcards?limit=%s&page=%s", getAuthorId(), pageLimit, page), e, page);
    }

    @Override
    public String getPageType() {
        return "category";
    }

}
