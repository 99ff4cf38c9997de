/*
 * Adapts SubscriptionDialogModule to the Factory interface. get() passes through a static helper
 * that calls the module's provide method and rejects a null result. There is no caching at this
 * level: each get() asks the module again, and the caching comes from the DoubleCheck wrapper in
 * the component.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;

public final class SubscriptionDialogModule_ProvideSubscriptionDialogFactory implements Factory<SubscriptionDialog> {
    private final SubscriptionDialogModule module;

    private SubscriptionDialogModule_ProvideSubscriptionDialogFactory(SubscriptionDialogModule module) {
        this.module = module;
    }

    public static SubscriptionDialogModule_ProvideSubscriptionDialogFactory create(SubscriptionDialogModule module) {
        return new SubscriptionDialogModule_ProvideSubscriptionDialogFactory(module);
    }

    public static SubscriptionDialog provideSubscriptionDialog(SubscriptionDialogModule instance) {
        // If the module was constructed with a null dialog, this throws a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDialog());
    }

    @Override
    public SubscriptionDialog get() {
        return provideSubscriptionDialog(module);
    }
}
