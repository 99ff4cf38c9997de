/*
 * Implements a press-twice-to-exit rule. The first closeApp call shows a snackbar hint and opens a
 * two-second window. A second call inside that window finishes the activity and ends the process.
 */
package ru.alnenor.pozdravleniya.app.services.appmanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;

public class AppManagerServiceImpl implements AppManagerService {

    public static final int CLOSE_APP_DELAY_MILLIS = 2000;

    private final NotificationSnackBar snackBar;

    // Set by the first close request; a second request within the delay closes the app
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
        } else {
            allowToCloseApp = true;
            snackBar.show("message_press_again_to_close_app");
            // The reset runs on the main looper after CLOSE_APP_DELAY_MILLIS, so a call made after
            // that shows the hint again instead of exiting.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> allowToCloseApp = false, CLOSE_APP_DELAY_MILLIS);
        }
    }

}
