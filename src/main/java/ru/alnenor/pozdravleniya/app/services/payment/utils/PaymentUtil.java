/*
 * Static helpers that turn billing data into strings: a display price from SkuDetails, and a
 * response code and debug message from a possibly null BillingResult. Null inputs give fixed
 * fallbacks instead of exceptions.
 */
package ru.alnenor.pozdravleniya.app.services.payment.utils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.text.DecimalFormat;

public class PaymentUtil {

    private PaymentUtil() {
    }


    public static String getPrice(SkuDetails skuDetails) {
        // Joins the amount and the currency code with a space, for example "1.99 USD". A null
        // SkuDetails gives an empty string.
        return skuDetails != null ? getPriceAmount(skuDetails) + " " + skuDetails.getPriceCurrencyCode() : "";
    }

    private static String getPriceAmount(SkuDetails skuDetails) {
        if (skuDetails == null)
            return "";
        // Prices come in micro-units, so 1990000 divided by 1000000 gives 1.99.
        double mCost = skuDetails.getPriceAmountMicros() / (double) 1000000;
        return roundNrWithTwoDecimals(mCost);
    }


    public static String roundNrWithTwoDecimals(double number) {
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 3.0 becomes
        // "3" and 2.499 becomes "2.5". Locales that use a comma separator are turned back into a
        // dot.
        String result = new DecimalFormat("#.##").format(number).replace(",", ".");
        return result;
    }

    public static String getResCode(@Nullable BillingResult responseCode){
        // A null result is reported as "-1".
        return responseCode != null ? String.valueOf(responseCode.getResponseCode()): "-1";
    }

    public static String getDebugMsg(@Nullable BillingResult responseCode){
        // Also falls back to "-1" on null, so the message field is never null.
        return responseCode != null ? responseCode.getDebugMessage(): "-1";
    }
}
