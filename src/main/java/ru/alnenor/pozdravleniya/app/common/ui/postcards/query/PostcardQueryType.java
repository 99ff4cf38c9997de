/*
 * Lists the postcard query kinds and maps each to a performance key.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.query;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;

public enum PostcardQueryType {

    HOME,
    CATEGORY,
    MY_POSTCARD,
    AUTHOR,
    SIMILAR;

    /**
     * Only HOME yields GET_HOME_POSTCARDS; every other kind, SIMILAR and AUTHOR included, yields
     * GET_POSTCARDS_BY_CATEGORY.
     */
    PerformanceKeys getPerformanceEvent() {
        if (equals(HOME)) return PerformanceKeys.GET_HOME_POSTCARDS;
        return PerformanceKeys.GET_POSTCARDS_BY_CATEGORY;
    }

}
