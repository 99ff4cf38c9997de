/*
 * Dagger scope annotation that ties scoped bindings, such as the share presenter, to one instance
 * per scoped component.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ShareFragmentScope {
}
