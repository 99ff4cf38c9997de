/*
 * Scope annotation for author-fragment bindings. A scoped binding keeps one instance per component
 * that carries it.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(value = RetentionPolicy.RUNTIME)
@Scope()
public @interface AuthorFragmentScope {

}
