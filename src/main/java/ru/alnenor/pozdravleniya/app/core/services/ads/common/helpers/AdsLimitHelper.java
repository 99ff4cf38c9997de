/*
 * Works out once, at construction, how many native teaser ads one page of postcards may hold. It
 * uses the page size, the ad step read from remote config and, on the last page, how many
 * postcards remain. get() returns the result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public class AdsLimitHelper {

    private final int page, postcardsPerPage, lastPagePostcardsNr, totalPages;
    private final RemoteConfigService frcService;
    private int limit;

    public AdsLimitHelper(int postcardsPerPage, int totalPages, int page, int totalPostcards,
                          RemoteConfigService frcService) {
        this.page = page;
        this.totalPages = totalPages;
        this.postcardsPerPage = postcardsPerPage;
        // Postcards left from this page onward: with 45 in total and 20 per page, page 3 gives 45
        // - 40 = 5.
        this.lastPagePostcardsNr = totalPostcards - (postcardsPerPage * (page - 1));
        this.frcService = frcService;
        // Runs last, so every field it reads is already set.
        this.setAdsLimit();
    }

    private void setAdsLimit() {
        // One ad per full step: 20 per page with a step of 5 gives 4 ads. A step of zero would
        // throw ArithmeticException.
        int adsNumber = postcardsPerPage / NativeTeaserAdUtil.getAdStepLimit(frcService);
        int itemsWithAds = postcardsPerPage + adsNumber;

        // Applies only on the last page, and only when its remainder fits within one step.
        if (totalPages - 1 == page - 1 && lastPagePostcardsNr <= NativeTeaserAdUtil.getAdStepLimit(frcService)) {
            itemsWithAds += lastPagePostcardsNr;
        }
        // An odd item count drops one ad: 20 + 4 = 24 keeps 4, while the last page above gives 24
        // + 5 = 29 and leaves 3.
        limit = itemsWithAds % 2 != 0 ? adsNumber - 1 : adsNumber;
    }

    public int get() {
        return this.limit;
    }
}
