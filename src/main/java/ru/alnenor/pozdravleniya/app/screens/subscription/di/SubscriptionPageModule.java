/*
 * Dagger module for the subscription screen. It builds the presenter from a data-access object,
 * and the list adapter from a context, the fragment as callback and a subscription service. Both
 * bindings carry the screen scope, so a component with that scope reuses one of each.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionFragment;
import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.subscription.mvp.SubscriptionPresenter;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

@dagger.Module
public class SubscriptionPageModule {

    @Provides
    @SubscriptionFragmentScope
    SubscriptionPresenter providesPaymentPresenter(
            SubscriptionDAO subscriptionDAO
    ) {
        return new SubscriptionPresenter(subscriptionDAO);
    }

    /**
     * The fragment itself must be bound in the graph for this to resolve, because it is requested
     * as the adapter's callback.
     */
    @Provides
    @SubscriptionFragmentScope
    SubscriptionsAdapter providesSubscriptionsAdapter(
            Context context,
            SubscriptionFragment callback,
            SubscriptionService subscriptionService
    ) {
        return new SubscriptionsAdapter(context, callback, subscriptionService);
    }
}
