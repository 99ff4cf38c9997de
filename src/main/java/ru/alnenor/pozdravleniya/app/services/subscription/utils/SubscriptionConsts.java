/*
 * Process-wide mutable subscription state: a subscribed flag and a map of SKU details keyed by SKU
 * id.
 */
package ru.alnenor.pozdravleniya.app.services.subscription.utils;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionConsts {
    public static boolean SUBSCRIBED = false;
    public static Map<String, SkuDetails> SUBSCRIPTIONS_DETAILS = new HashMap<>();

}
