/*
 * Dagger module that builds the SubscriptionsAdapter for the subscription dialog, giving it a
 * Context, the SubscriptionDialog as its callback, and the SubscriptionService.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionsAdapter;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

@Module
public class SubscriptionDialogModule {
    /**
     * The scope annotation makes a component of SubscriptionDialogScope create the adapter once
     * and reuse it for every later request in that component.
     */
    @Provides
    @SubscriptionDialogScope
    SubscriptionsAdapter providesSubscriptionsAdapter(Context context, SubscriptionDialog callback, SubscriptionService subscriptionService) {
        return new SubscriptionsAdapter(context, callback, subscriptionService);
    }
}
