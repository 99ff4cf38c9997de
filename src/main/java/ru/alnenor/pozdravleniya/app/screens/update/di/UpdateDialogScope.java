/*
 * Scope marker for the update dialog component, kept at runtime; bindings that carry it are
 * created once per component instance.
 */
package ru.alnenor.pozdravleniya.app.screens.update.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface UpdateDialogScope {
}
