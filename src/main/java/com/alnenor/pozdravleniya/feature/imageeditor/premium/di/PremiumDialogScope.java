/*
 * Scope annotation that ties provided objects to a single PremiumDialogComponent instance. Runtime
 * retention keeps it readable through reflection.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PremiumDialogScope {
}
