/*
 * Declares what screens use for subscriptions: start the billing check, buy by sku, read prices,
 * open the subscription view or a status popup, and drop cached subscription data so it loads
 * again.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.Subscription;

public interface SubscriptionService {
    void init(BaseActivity activity);

    /**
     * The callback runs once a bought subscription is activated; a later call replaces it.
     */
    void listenOnSubscriptionSuccessfullyActivated(Runnable onActivated);

    void setSubscribed();

    void openSubsNotificationPopup(DialogManager dialogManager, FragmentManager fragmentManager, BaseActivity activity);

    void subscribe(Activity activity, String skuId);

    String getPrice(String skuId);

    /**
     * Turns a full price string into a per-month label for the given subscription.
     */
    String getPricePerMonth(String price, Subscription subscription);

    void goToSubscription(String subsVariation, BaseActivity activity);

    void clearSubscriptionsData();
}
