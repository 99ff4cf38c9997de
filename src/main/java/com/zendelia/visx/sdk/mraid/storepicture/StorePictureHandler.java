/*
 * Asks the user whether to save an ad image and, on approval, hands the download to
 * StorePictureTask. The constructor shows the dialog at once. The dialog is skipped without any
 * event for an empty URL or a false storePicture permission, and a malformed URL reports an error
 * event. Declining or cancelling reports an error event, and the task reports back through
 * onTaskFinished, which turns its outcome into a success or error event on the ad view.
 */
package com.zendelia.visx.sdk.mraid.storepicture;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public final class StorePictureHandler implements StorePictureTask.Callback {

    public final VisxAdSDKManager manager;
    public final VisxAdView adView;
    public final String imageUrl;
    /**
     * Looked up by the key "storePicture". Its Boolean is unboxed, so the map must hold that key.
     */
    public final Map<String, Boolean> permissions;
    public String dialogMessage;
    public String positiveButtonText;
    public String negativeButtonText;

    public StorePictureHandler(VisxAdSDKManager manager, final String imageUrl,
                        String dialogMessage, String positiveButtonText,
                        String negativeButtonText, Map<String, Boolean> permissions,
                        VisxAdView adView) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.dialogMessage = dialogMessage;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.permissions = permissions;
        this.adView = adView;
        showSaveDialog();
    }

    private void onPictureDialogCancelled(DialogInterface dialog) {
        adView.fireErrorEvent("User does not permit storing this picture.", "storePicture");
    }

    private void onPictureDialogDenied(DialogInterface dialog, int which) {
        adView.fireErrorEvent("User does not permit storing this picture.", "storePicture");
    }

    private void startPictureTask(URL url, Context context, DialogInterface dialog,
                                  int which) {
        new StorePictureTask(url, context, this);
    }

    /**
     * Saves a picture from passed URL to the gallery of the device.
     * Displays dialog, to obtain user permission.
     */

    public void showSaveDialog() {
        if (imageUrl == null || imageUrl.length() <= 0) {
            return;
        }
        // A false entry ends the request with no event and no dialog.
        if (!permissions.get("storePicture")) {
            return;
        }
        final Context context;
        final URL url;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e) {
            adView.fireErrorEvent("Image URL is malformed.", "storePicture");
            return;
        }
        // Null dialog texts fall back to English defaults; empty strings are kept as given.
        if (dialogMessage == null) {
            dialogMessage = "Do you want to save this picture to your device?";
        }
        if (positiveButtonText == null) {
            positiveButtonText = "yes";
        }
        if (negativeButtonText == null) {
            negativeButtonText = "no";
        }
        // Interstitials take the context stored under "context.key" and remove it from the shared
        // map, so that stored entry serves one dialog.
        if (manager.isInterstitial) {
            context = VisxAdSDKManager.contextMap.remove("context.key");
        } else {
            context = manager.context;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(dialogMessage);
        // The dialog captures url and context. The positive button starts the task, which runs off
        // the UI thread and later calls onTaskFinished.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, (dialog1, which) -> startPictureTask(url, context, dialog1, which));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, (dialog2, which) -> onPictureDialogDenied(dialog2, which));
        dialog.setOnCancelListener(dialog3 -> onPictureDialogCancelled(dialog3));
        dialog.show();
        // Invoke onAdLeftApplication after showing the dialog
        manager.adCallback.onAdLeftApplication();
    }

    @Override
    public void onTaskFinished(StorePictureTaskOutcome error) {

        // error.message becomes the event text for every non-success outcome, such as a connection
        // failure.
        if (error == StorePictureTaskOutcome.SUCCESS) {
            adView.fireSuccessEvent("storePicture");
        } else {
            adView.fireErrorEvent(error.message, "storePicture");
        }
    }
}
