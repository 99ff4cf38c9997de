/*
 * Exits the app on a double press. The first closeApp call arms a flag, shows a snack bar prompt
 * and schedules a reset; a second call before the reset finishes the activity and ends the
 * process.
 */
package ru.alnenor.pozdravleniya.app.core.services.appmanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public class AppManagerServiceImpl implements AppManagerService {

    public static final int CLOSE_APP_DELAY_MILLIS = 2000;
    private final NotificationSnackBar snackBar;
    private boolean allowToCloseApp = false;

    public AppManagerServiceImpl(NotificationSnackBar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public void closeApp(Activity activity) {
        if (allowToCloseApp) {
            allowToCloseApp = false;
            activity.finish();
            System.exit(0);
            return;
        }
        allowToCloseApp = true;
        snackBar.show("message_press_again_to_close_app");
        // The reset runs on the main looper after 2000 ms, so a later press counts as a first
        // press again.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> allowToCloseApp = false, CLOSE_APP_DELAY_MILLIS);
    }

}
