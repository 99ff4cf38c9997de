/*
 * Asks the billing client for SKU details asynchronously. On success, it caches the results in a
 * shared static map keyed by SKU, sets a shared flag and tells the adapter to redraw.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.helpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersConst;

public class InitPaymentHelperImpl implements InitPaymentHelper {

    @Override
    public void setStickersDetails(BillingClient billingClient, SkuDetailsParams skuDetailsParams, StickersPackAdapter stickersPackAdapter) {
        // A null or not-ready client is skipped without any callback, so the adapter is not
        // refreshed in that case.
        if (billingClient != null && billingClient.isReady()) {
            SkuDetailsResponseListener listener = (billingResult, list) -> {
                    // 0 is the billing library's OK code; on any other code the cache, flag and
                    // adapter stay untouched.
                    if (billingResult.getResponseCode() == 0) {
                        for (SkuDetails details : list) {
                            // A SKU already in the map has its details replaced by the newer
                            // entry.
                            StickersConst.STICKERS_DETAILS.put(details.getSku(), details);
                        }
                        StickersConst.IS_STICKERS_PURCHASED = true;
                        stickersPackAdapter.notifyDataSetChanged();
                    }
            };
            billingClient.querySkuDetailsAsync(skuDetailsParams, listener);
        }
    }
}
