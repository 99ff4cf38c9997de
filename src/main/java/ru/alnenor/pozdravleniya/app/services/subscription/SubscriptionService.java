/*
 * Declares the subscription operations the main screen uses: connecting to billing, refreshing the
 * stored subscribed state, buying, formatting offer prices, loading offer details before the
 * subscription view opens, and showing a pending payment-status popup. In the implementation,
 * calls that need billing rely on init having created the client first.
 */
package ru.alnenor.pozdravleniya.app.services.subscription;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;

public interface SubscriptionService {
    void init(MainActivity activity);

    void setSubscribed();

    void openSubsNotificationPopup(DialogManager dialogManager, FragmentManager fragmentManager, MainActivity mActivity);

    void subscribe(Activity activity, String skuId);

    String getPrice(String skuId);

    String getPricePerMonth(String price, Subscription subscription);

    void initSubscriptionsDetails(String subsVariation, SubscriptionsData data, NavigationCallback closeCallback);

    void goToSubscription(String subsVariation, NavigationCallback closeCallback);

    void clearSubscriptionsData();
}
