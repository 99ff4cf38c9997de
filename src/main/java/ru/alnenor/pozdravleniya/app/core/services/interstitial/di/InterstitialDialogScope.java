/*
 * Scope annotation for the interstitial dialog component; each component instance keeps one value
 * per scoped binding.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InterstitialDialogScope {
}
