/*
 * Scope annotation for bindings that exist once per categories menu component instance.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesFragmentScope {
}
