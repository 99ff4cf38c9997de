/*
 * Adapts the no-argument SubscriptionReceiverService binding to the Factory interface. Each get()
 * calls the module once more, which builds a new SubscriptionReceiverServiceImpl, and checks the
 * result for null. This class keeps no instance of its own.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;

public final class SubscriptionModule_ProvideSubscriptionReceiverServiceFactory implements Factory<SubscriptionReceiverService> {
    private final SubscriptionModule module;

    private SubscriptionModule_ProvideSubscriptionReceiverServiceFactory(SubscriptionModule module) {
        this.module = module;
    }

    public static SubscriptionModule_ProvideSubscriptionReceiverServiceFactory create(SubscriptionModule module) {
        return new SubscriptionModule_ProvideSubscriptionReceiverServiceFactory(module);
    }

    public static SubscriptionReceiverService provideSubscriptionReceiverService(SubscriptionModule instance) {
        // A null from the module turns into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionReceiverService());
    }

    @Override
    public SubscriptionReceiverService get() {
        return provideSubscriptionReceiverService(module);
    }
}
