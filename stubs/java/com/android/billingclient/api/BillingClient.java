// Stand-in for Google Play Billing's BillingClient: connects, nothing is bought, a purchase flow is cancelled by the user.
// Play's catalogue is the setting "billing.product.ID=AMOUNT CURRENCY" (system properties, e.g. "199 RUB") for each product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Purchases the store reports. Empty in the app; only test code (same package, src/test) adds to it. */
    static final List<Purchase> purchases = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a null listener; Play Billing's build throws IllegalArgumentException when no
         * purchases-updated listener is set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds, calling back at once on the caller's thread; Play Billing binds to the Play
     * Store service and reports setup later, possibly with an error.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The feature argument is ignored: any feature counts as supported while connected.
     */
    public BillingResult isFeatureSupported(String feature) {
        return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /**
     * Answers OK even when not connected, unlike Play Billing, which reports SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : purchases) {
            if (params.getProductType().equals(p.getProductType())) {
                found.add(p);
            }
        }
        responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), found);
    }

    private static final String CATALOGUE = "billing.product.";

    /** The queried products that the catalogue setting prices, each with one offer of one pricing phase; others are not found. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String price = System.getProperty(CATALOGUE + product.getProductId());
            if (price == null) continue;
            String[] amountAndCurrency = price.trim().split("\\s+");
            // For the setting "199 RUB", the amount 199 becomes 199000000 micros; a setting
            // without a currency word throws here.
            long micros = new BigDecimal(amountAndCurrency[0]).movePointRight(6).longValue();
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(micros, amountAndCurrency[1], price.trim());
            // Every product, inapp included, gets a subscription offer; in Play Billing an inapp
            // product has no subscription offers.
            found.add(new ProductDetails(product.getProductId(), product.getProductType(), List.of(new ProductDetails.SubscriptionOfferDetails(
                    product.getProductId() + "-offer", new ProductDetails.PricingPhases(List.of(phase))))));
        }
        responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), new QueryProductDetailsResult(found));
    }

    /** No purchase screen here: the user cancels. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.USER_CANCELED);
        if (listener != null) {
            listener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                p.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(BillingResult.of(code));
    }
}
