/*
 * Declares a javax.inject scope annotation, retained at runtime, for marking bindings that share
 * one lifetime.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryPostcardListFragmentScope {
}
