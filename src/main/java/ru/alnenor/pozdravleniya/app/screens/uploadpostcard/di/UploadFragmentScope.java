/*
 * Scope annotation: each provider marked with it yields one instance per scoped component.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadFragmentScope {
}
