/*
 * Offers to the graph a dialog that its caller already created, so the component returns that
 * exact object instead of building a new one.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;

@dagger.Module
public class SubscriptionDialogModule {

    /**
     * The constructor accepts null here; the null is only rejected later, when the factory
     * provides the value.
     */
    private final SubscriptionDialog subscriptionDialog;

    public SubscriptionDialogModule(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }

    @SubscriptionDialogScope
    @Provides
    public SubscriptionDialog provideSubscriptionDialog() {
        return subscriptionDialog;
    }
}
