/*
 * Runtime-retained Dagger scope: scoped bindings get one instance per declaring component.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RulesFragmentScope {
}
