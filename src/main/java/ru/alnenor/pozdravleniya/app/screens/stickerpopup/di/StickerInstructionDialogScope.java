/*
 * Scope annotation that ties the dialog binding to a single component instance, with runtime
 * retention.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StickerInstructionDialogScope {
}
