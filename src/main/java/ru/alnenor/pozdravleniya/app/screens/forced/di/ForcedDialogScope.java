/*
 * Marks bindings that should live as long as one component of this scope; Dagger keeps a single
 * instance of each scoped binding within that component.
 */
package ru.alnenor.pozdravleniya.app.screens.forced.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForcedDialogScope {}
