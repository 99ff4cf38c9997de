/*
 * Dagger scope marking bindings that a scoped component creates once, then reuses.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubcategoryListFragmentScope {
}
