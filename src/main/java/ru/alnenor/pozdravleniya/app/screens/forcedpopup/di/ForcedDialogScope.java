/*
 * Scope under which a binding is built once and reused within one component instance.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForcedDialogScope {
}
