/*
 * Lets subscription list rows report a tapped position and the plan whose description should now
 * be displayed.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;

public interface SubscriptionCallback {

    void onItemClicked(int position);

    void onDescriptionChanged(String packId, Subscription subscription);
}
