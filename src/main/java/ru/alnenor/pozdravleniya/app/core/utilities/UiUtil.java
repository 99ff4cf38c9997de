/*
 * Static helpers that screens call for one-off UI work: replaying a list's layout animation,
 * showing toasts, hiding the keyboard, freeing Glide images, and opening links, the Play Store,
 * e-mail choosers or a restarted launcher task. Most public methods return early on a null
 * Activity or Context instead of throwing, so callers can pass a reference that may already be
 * gone. Outside launches go through the private startActivity, which adds the new-task flag for
 * non-Activity contexts and logs, rather than throws, when no app can handle the intent.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Objects;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

/**
 * Static helpers for views, toasts, links, e-mails and the app restart.
 */
public class UiUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private UiUtil() {
    }

    /**
     * The adapter must already be set, or requireNonNull throws. Notifying the full data set
     * rebinds every item so the layout animation plays on all of them.
     */
    public static void runLayoutAnimation(final RecyclerView recyclerView, Context context) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.anim_fall_dawn);
        // The controller has to be on the view before scheduleLayoutAnimation, which plays
        // whatever controller the view holds on its next layout pass.
        recyclerView.setLayoutAnimation(controller);
        //noinspection ConstantConditions
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Any direction other than LTR, including RTL, gives false.
     */
    public static boolean isLTRDirection(final View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_LTR;
    }

    public static void showToast(Context context, String text) {
        if (context != null) {
            // A null context gives no toast and no error; the text shows for the short duration.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the keyboard and takes the focus from the focused view.
     */
    public static void clearFocus(Activity activity) {
        if (activity == null) return;
        // With no focused view there is no window token to close the keyboard against, so nothing
        // is done.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The keyboard is hidden while the view still holds focus; flag 0 hides it whether
                // it was opened explicitly or implicitly.
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
    }

    public static int getDisplayHeight(Activity activity) {
        // Unlike most helpers here this needs a non-null activity; the height follows the current
        // orientation.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void clearGlideImageView(ImageView imageView, Activity activity) {
        if (imageView != null && activity != null && !activity.isDestroyed()) {
            // Glide.with throws for a destroyed activity, so the clear is skipped then.
            Glide.with(activity).clear(imageView);
        }
    }

    public static void clearGlideMemory(Context context) {
        if (context != null) {
            // Only Glide's memory cache is dropped; the disk cache stays.
            Glide.get(context).clearMemory();
        }
    }

    public static void openLink(String link, Context context) {
        // Null or empty links are ignored; Uri.parse does not validate, so a link no app handles
        // is only logged.
        if (context == null || !StringUtil.isNotNullOrEmpty(link)) return;
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens the app's page in the Play Store app, or on the Play Store site without it.
     */
    public static void goToPlayStore(Activity activity, String from) {
        if (activity == null) return;
        LogUtil.d("goToPlayStore", from);
        try {
            // Called directly, not through the private helper, which would swallow
            // ActivityNotFoundException and never reach the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalURI.APP_PACKAGE_PATH)));
        } catch (ActivityNotFoundException e) {
            startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalURI.PLAY_STORE_APP_URL)));
        }
    }

    /**
     * Opens an e-mail to [email] about the postcard [fullSlug].
     */
    public static void composeEmail(String email, Activity activity, Fragment fragment, String fullSlug) {
        if (activity == null || !StringUtil.isNotNullOrEmpty(email)) return;
        // A leading mailto: prefix (7 characters) is cut so EXTRA_EMAIL gets a bare address; other
        // text passes unchanged.
        String address = email.startsWith("mailto:") ? email.substring("mailto:".length()) : email;
        // The bare mailto: data limits the chooser to mail apps; the recipient travels in
        // EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, fullSlug != null ? fullSlug : "");
        Intent chooser = Intent.createChooser(intent, GlobalConst.EMAIL_TITLE);
        try {
            // An added fragment starts the chooser itself; a detached one would throw, so the
            // activity is used then.
            if (fragment != null && fragment.isAdded()) {
                fragment.startActivity(chooser);
            } else {
                activity.startActivity(chooser);
            }
        } catch (ActivityNotFoundException e) {
            LogUtil.logException(e);
        }
    }

    public static void redirectToFeedbackEmail(String appMetricaUserId, Activity activity) {
        // Shares its body with the contact-us mail; only the translated subject differs.
        sendEmailToSupport(TranslatesUtil.translate("rating_dialog_negative", activity), appMetricaUserId, activity);
    }

    public static void redirectToContactUsEmail(String appMetricaUserId, Activity activity) {
        sendEmailToSupport(TranslatesUtil.translate(TranslateKeys.CONTACT_US_TITLE, activity), appMetricaUserId, activity);
    }

    /**
     * An e-mail to the feedback address; the body carries the ids support needs to find the user.
     */
    private static void sendEmailToSupport(String subject, String appMetricaUserId, Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{GlobalConst.OOK_FEEDBACK_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The blank lines leave room for the user's text above the ids.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\nAppMetrica ID: " + appMetricaUserId
                + "\nAndroid " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER + " " + Build.MODEL);
        startActivity(activity, Intent.createChooser(intent, GlobalConst.EMAIL_TITLE));
    }

    /**
     * Starts the launcher activity in a new task and finishes the current one.
     */
    public static void restartApp(Activity activity) {
        if (activity == null) return;
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            // makeRestartActivityTask clears the task and starts the launcher activity as its new
            // root.
            activity.startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
        } else {
            // Without a launch component the screen is recreated instead, and the return skips
            // finish, which would close the recreated activity.
            activity.recreate();
            return;
        }
        activity.finish();
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so the flag
        // is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing handler is logged and swallowed, so callers see no error.
            LogUtil.logException(e);
        }
    }
}
