/*
 * Declares a component that hands out one SubscriptionDialog, fills its fields, and takes its
 * shared services from CoreComponent.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;

@SubscriptionDialogScope
@Component(modules = SubscriptionDialogModule.class, dependencies = CoreComponent.class)
public interface SubscriptionDialogComponent {

    SubscriptionDialog subscriptionDialog();

    void inject(SubscriptionDialog subscriptionDialog);
}
