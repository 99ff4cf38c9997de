package ru.alnenor.pozdravleniya.app.screens.forced.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This annotation is a flag which will help to inject only one instance of object
 * in ForcedFragment scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForcedFragmentScope {
}
