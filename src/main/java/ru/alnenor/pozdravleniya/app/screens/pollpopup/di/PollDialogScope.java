/*
 * Marks bindings that exist once per poll dialog component instance.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PollDialogScope {
}
