/*
 * Defines a runtime-retained scope annotation that ties the provided dialog to a single
 * SubsStatusDialogComponent instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubsStatusDialogScope {
}
