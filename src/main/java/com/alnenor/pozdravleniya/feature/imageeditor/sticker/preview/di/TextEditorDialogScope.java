/*
 * Dagger scope annotation that ties bindings to one TextEditorDialogComponent instance.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface TextEditorDialogScope {
}
