/*
 * Runtime-retained scope that ties the dialog binding to one component instance's lifetime.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationPermissionDialogScope {
}
