/*
 * Runtime-retained scope annotation placed on the SharePresenter binding in ShareDialogModule.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ShareDialogScope {
}
