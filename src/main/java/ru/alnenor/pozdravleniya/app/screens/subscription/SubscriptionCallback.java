/*
 * Callbacks from the subscription list: a plan row was tapped, or the selected plan's price text
 * changed.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;

public interface SubscriptionCallback {

    void onItemClicked(int position);

    void onDescriptionChanged(String price, Subscription item);
}
