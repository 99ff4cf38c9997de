/*
 * Contract for loading subscription data asynchronously, with the result reported through a
 * LoadInterface callback.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public interface SubscriptionDAO {

    void getSubscriptions(LoadInterface<SubscriptionsData> loadInterface);

}
