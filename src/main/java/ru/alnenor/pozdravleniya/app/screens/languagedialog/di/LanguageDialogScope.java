/*
 * Marks bindings that exist once per language dialog component, and keeps that mark visible at
 * runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LanguageDialogScope {
}
