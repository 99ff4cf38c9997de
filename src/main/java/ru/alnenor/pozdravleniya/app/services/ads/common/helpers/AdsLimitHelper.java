package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

/**
 * Number of native ads to place on one page of postcards.
 */
public class AdsLimitHelper {

    private int limit;
    private final int postcardsPerPage;
    private final int totalPages;
    private final int page;
    private final int lastPagePostcardsNr;
    private final RemoteConfigService frcService;

    public AdsLimitHelper(int postcardsPerPage, int totalPages, int page, int postcardsNr, RemoteConfigService frcService) {
        this.page = page;
        this.totalPages = totalPages;
        this.postcardsPerPage = postcardsPerPage;
        // Postcards counted from the start of the given page, with page 1-based. For example, 45
        // postcards, 20 per page and page 3 give 5.
        this.lastPagePostcardsNr = postcardsNr - postcardsPerPage * (page - 1);
        this.frcService = frcService;
        setAdsLimit();

    }

    /* Adds association of postcards number and ads number */
    private void setAdsLimit() {
        /* Gets ad limit */
        int defaultLimit = postcardsPerPage / NativeTeaserAdUtil.getAdStepLimit(frcService);
        // getAdStepLimit must not be zero. Example: 20 per page with step 5 gives defaultLimit 4
        // and 24 here. On a last page with 5 left the sum is 29, which is odd, so the limit is 3.
        // Otherwise 24 is even, so the limit is 4. Parity only chooses between defaultLimit and
        // defaultLimit - 1.
        int recalculatedLimit = postcardsPerPage + defaultLimit;

        /* Cut limit if it is last page and there is small number of postcards to add overflow */
        boolean isLastPage = (totalPages - 1) == (page - 1);
        // isLastPage is true exactly when page equals totalPages.
        boolean needToDoPostcardsOverflow = isLastPage && (lastPagePostcardsNr <= NativeTeaserAdUtil.getAdStepLimit(frcService));
        limit = needToDoPostcardsOverflow
                ? recalculatedLimit + lastPagePostcardsNr
                : recalculatedLimit;

        /* Check if total number of postcards is even */
        boolean isEven = limit % 2 == 0;

        /* If number is odd, then remove one ad from limit */
        if(!isEven) limit = defaultLimit - 1;
        else limit = defaultLimit;
    }

    /* Gets ad limit */
    public int get() {
        return limit;
    }
}
