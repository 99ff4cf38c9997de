/*
 * Runtime-retained scope annotation giving marked bindings one instance per scoped component.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorMessageDialogScope {
}
