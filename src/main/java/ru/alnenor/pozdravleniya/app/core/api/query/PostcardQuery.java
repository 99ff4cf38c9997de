/*
 * Base class for paged postcard queries. Its static factories choose the subclass, and each
 * subclass supplies its query type, its performance key and its page type.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;

public abstract class PostcardQuery {

    public static PostcardQuery home() {
        return new PostcardHomeQuery();
    }

    public static PostcardQuery category(String categoryFullSlug) {
        // Returns a favorites query when the current fragment or the slug is my_postcards. The
        // fragment check is null-guarded, but categoryFullSlug must not be null, or equals throws
        // a NullPointerException.
        if((MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("my_postcards"))
                || categoryFullSlug.equals("my_postcards"))
            return new PostcardFavoriteQuery();
        return new PostcardCategoryQuery(categoryFullSlug);
    }

    public static PostcardQuery similar(int categoryId, int postcardId) {
        return new PostcardSimilarQuery(categoryId, postcardId);
    }

    public static PostcardQuery author(String authorId) {
        return new PostcardAuthorQuery(authorId);
    }

    abstract public PostcardQueryType getType();

    abstract public PerformanceKeys getPerformanceEvent();

    abstract public String getPageType();

}
