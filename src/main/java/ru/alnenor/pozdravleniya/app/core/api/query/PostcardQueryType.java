/*
 * The kinds of postcard query, each mapped to the performance key that its query subclass reports.
 */
package ru.alnenor.pozdravleniya.app.core.api.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;

public enum PostcardQueryType {

    HOME, CATEGORY, MY_POSTCARD, AUTHOR, SIMILAR;

    PerformanceKeys getPerformanceEvent() {
        switch (this) {
            case AUTHOR:
                return PerformanceKeys.API_AUTHOR;
            case SIMILAR:
                return PerformanceKeys.API_SIMILAR_POSTCARDS;
            case CATEGORY:
                return PerformanceKeys.API_CATEGORY_POSTCARDS;
            // HOME and MY_POSTCARD both reach this default and share API_HOME_POSTCARDS.
            default:
                return PerformanceKeys.API_HOME_POSTCARDS;
        }
    }

}
