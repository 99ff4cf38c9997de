/*
 * Dagger scope: bindings marked with it get one instance per component carrying it.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InterstitialDialogScope {
}
