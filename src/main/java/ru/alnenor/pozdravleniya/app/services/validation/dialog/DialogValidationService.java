/*
 * Declares the checks that decide whether each startup dialog should open: app rate, forced, poll,
 * push permission and update.
 */
package ru.alnenor.pozdravleniya.app.services.validation.dialog;

public interface DialogValidationService {

    boolean shouldOpenAppRateDialog();

    boolean shouldOpenForcedDialog();

    boolean shouldOpenPollDialog(boolean isAppUpdatesAvailable);

    boolean shouldOpenPushNotificationPermissionDialog();

    boolean shouldOpenUpdateDialog(boolean isAppUpdatesAvailable);

}
