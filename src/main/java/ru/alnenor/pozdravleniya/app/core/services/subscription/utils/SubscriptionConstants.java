/*
 * Caches billing ProductDetails in one static map keyed by product id, so any code can read
 * details loaded earlier.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.utils;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionConstants {

    public final static String SUBSCRIPTION_FIELD = "SUBSCRIPTION";
    private static final Map<String, ProductDetails> productDetails = new HashMap<>();

    private SubscriptionConstants() {

    }

    /**
     * Returns the live map rather than a copy, so callers' changes affect the shared cache.
     */
    public static Map<String, ProductDetails> getProductDetails() {
        return productDetails;
    }

    /**
     * val must be non-null; a second entry with the same product id replaces the first.
     */
    public static void setProductDetails(ProductDetails val) {
        productDetails.put(val.getProductId(), val);
    }

}
