/*
 * A scope annotation marking bindings that are created at most once per SettingsComponent
 * instance. It is retained at runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsFragmentScope {
}
