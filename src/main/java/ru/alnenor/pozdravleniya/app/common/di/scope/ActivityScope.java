/*
 * Runtime-retained injection scope annotation: components carrying this scope keep one instance of
 * each binding marked with it.
 */
package ru.alnenor.pozdravleniya.app.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
