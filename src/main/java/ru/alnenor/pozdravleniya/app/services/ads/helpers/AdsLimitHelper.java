/*
 * Works out how many native ads a page of postcards may carry. The base is one ad per six
 * postcards, reduced by one when the resulting item total is odd. On the last page, up to six
 * leftover postcards count toward that total.
 */
package ru.alnenor.pozdravleniya.app.services.ads.helpers;

public class AdsLimitHelper {
    private int page;
    private int totalPages;
    private int postcardsPerPage;
    private int lastPagePostcardsNr;
    private int limit;

    public AdsLimitHelper(int postcardsPerPage, int totalPages, int page, int totalPostcards) {
        this.page = page;
        this.totalPages = totalPages;
        this.postcardsPerPage = postcardsPerPage;
        lastPagePostcardsNr = totalPostcards - (this.postcardsPerPage * (this.page - 1));
        setAdsLimit();
    }

    private void setAdsLimit() {
        // Example: 20 per page, 3 pages, page 3, 45 postcards. The leftover is 45 - 20*2 = 5, so
        // the limit starts at 20/6 = 3. The total is 20 + 3 + 5 = 28, which is even, so the limit
        // stays 3. On a non-last page the total is 23, which is odd, so the limit is 2.
        int limit = (postcardsPerPage) / 6;

        int totalProvided = postcardsPerPage + limit;
        // This is equivalent to page == totalPages.
        boolean isLastPage = (totalPages - 1) == (page - 1);

        if (isLastPage) {
            if (lastPagePostcardsNr <= 6) {
            	totalProvided += lastPagePostcardsNr;
            }
        }

        if (totalProvided % 2 != 0) {
            limit = limit - 1;
        }

        this.limit = limit;
    }

    public int get(){
        return limit;
    }
}
