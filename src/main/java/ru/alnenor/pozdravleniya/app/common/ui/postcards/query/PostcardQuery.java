/*
 * Base type for postcard listing queries, whose static factories pick the concrete subclass; each
 * subclass adds its own getNetworkState with different arguments, which this base type does not
 * declare.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;

public abstract class PostcardQuery {

    public abstract PostcardQueryType getType();

    public abstract PerformanceKeys getPerformanceEvent();

    public abstract String getPageType();

    public static PostcardQuery home() {
        return new PostcardHomeQuery();
    }

    public static PostcardQuery author(String authorId) {
        return new PostcardAuthorQuery(authorId);
    }

    public static PostcardQuery similar(int categoryId, int postcardId) {
        return new PostcardSimilarQuery(categoryId, postcardId);
    }

    public static PostcardQuery category(String categoryFullSlug) {
        // Precedence groups this as (fragment is my_postcards) or (slug is my_postcards), so
        // either alone selects the favorites query; the slug is only read when the fragment check
        // fails.
        if (MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("my_postcards") || categoryFullSlug.equals("my_postcards"))
            return new PostcardFavoriteQuery();

        return new PostcardCategoryQuery(categoryFullSlug);
    }

}
