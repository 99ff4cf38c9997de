/*
 * Runtime-retained javax.inject scope annotation; bindings marked with it get one shared instance
 * for each component that carries the scope.
 */
package ru.alnenor.pozdravleniya.app.core.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
