/*
 * Marks bindings that live as long as one SubscriptionDialogComponent instance, and keeps the
 * marker at runtime.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriptionDialogScope {
}
