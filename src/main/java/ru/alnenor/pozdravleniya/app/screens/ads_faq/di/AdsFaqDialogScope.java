/*
 * A scope annotation that ties bindings to one ads FAQ dialog component, kept at runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AdsFaqDialogScope {
}
