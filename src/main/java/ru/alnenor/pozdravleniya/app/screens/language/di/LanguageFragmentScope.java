/*
 * Marks bindings that are held once per language component instance, and is kept at runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LanguageFragmentScope {
}
