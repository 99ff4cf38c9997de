/*
 * Dagger scope annotation grouping bindings that live as long as one names-fragment component.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NameFragmentScope {

}
