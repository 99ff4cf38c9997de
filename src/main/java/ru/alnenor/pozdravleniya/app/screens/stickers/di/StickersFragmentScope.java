/*
 * Dagger scope annotation, kept at runtime. Scoped bindings share one instance per component.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StickersFragmentScope {
}
