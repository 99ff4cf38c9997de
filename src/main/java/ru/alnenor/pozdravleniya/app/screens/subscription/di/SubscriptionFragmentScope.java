/*
 * Dagger scope annotation: bindings that carry it get one instance per component declaring this
 * scope, and the annotation is kept at runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriptionFragmentScope {
}
