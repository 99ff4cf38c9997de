/*
 * Runtime-retained scope limiting marked bindings to one instance per component.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PostcardPageTutorialScope {
}
