/*
 * Static helpers for billing data. They format a subscription price from ProductDetails and turn a
 * BillingResult into loggable strings. When the result is null, both string helpers return "-1"
 * instead of failing.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.utils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentUtil {

    private PaymentUtil() {
    }


    /**
     * Price of the first pricing phase of the first subscription offer, the offer that
     * PaymentService.buy launches. For example, 1990000 micros with currency "RUB" gives
     * "1.99 RUB". Null details, or details with no offer, give an empty string.
     */
    public static String getPrice(ProductDetails productDetails) {
        ProductDetails.PricingPhase phase = getFirstPricingPhase(productDetails);
        return phase != null ? getPriceAmount(phase) + " " + phase.getPriceCurrencyCode() : "";
    }

    @Nullable
    private static ProductDetails.PricingPhase getFirstPricingPhase(ProductDetails productDetails) {
        // Any missing level returns null: null details, null or empty offers, or a first offer
        // with no pricing phases.
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null
                || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            return null;
        }
        // Only the first offer is read; any other offers are ignored.
        List<ProductDetails.PricingPhase> phases = productDetails.getSubscriptionOfferDetails().get(0)
                .getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases.get(0);
    }

    private static String getPriceAmount(ProductDetails.PricingPhase phase) {
        // Turns micros into whole currency units. For example, 249000000 micros gives 249.0.
        double mCost = phase.getPriceAmountMicros() / (double) 1000000;
        return roundNrWithTwoDecimals(mCost);
    }


    public static String roundNrWithTwoDecimals(double number) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 249.0 becomes "249" and
        // 2.50 becomes "2.5". The pattern has no grouping, and the replace turns a locale's
        // decimal comma into a dot.
        return new DecimalFormat("#.##").format(number).replace(",", ".");
    }

    /**
     * A null result is logged as the code "-1".
     */
    public static String getResCode(@Nullable BillingResult responseCode){
        return responseCode != null ? String.valueOf(responseCode.getResponseCode()): "-1";
    }

    public static String getDebugMsg(@Nullable BillingResult responseCode){
        return responseCode != null ? responseCode.getDebugMessage(): "-1";
    }
}
