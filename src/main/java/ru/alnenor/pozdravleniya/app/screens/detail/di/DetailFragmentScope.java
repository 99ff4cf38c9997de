/*
 * Scope annotation kept at runtime; a binding marked with it is created once per component that
 * carries this scope.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DetailFragmentScope {
}
