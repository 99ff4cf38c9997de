/*
 * Dagger scope annotation: a binding marked with it gets one instance per component of that scope.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriptionDialogScope {
}
