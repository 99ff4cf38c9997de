/*
 * Dagger scope: bindings annotated with it get one instance per scoped component.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HomeFragmentScope { }
