/*
 * Contract for loading subscription data, delivered asynchronously through a callback.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import ru.alnenor.pozdravleniya.app.util.LoadInterface;

public interface SubscriptionDAO {
    void getSubscriptions(LoadInterface<SubscriptionsData> callback);
}
