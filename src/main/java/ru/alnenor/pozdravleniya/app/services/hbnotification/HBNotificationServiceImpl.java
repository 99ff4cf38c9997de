/*
 * Implements the notification service by pairing a few direct actions with checks handed to an
 * HBValidationHelper. Subscription state and the show-or-not decision both come from the helper.
 * This class only adds the page test on category links and picks the threshold passed to the
 * helper: 4 in general and 2 on qualifying pages. Opening the dialog goes through the given
 * DialogManager under the tag "HappyBirthdayDialog", and topic subscription runs through Firebase
 * Messaging with a toast for the result.
 */
package ru.alnenor.pozdravleniya.app.services.hbnotification;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.HappyBirthdayDialog;
import ru.alnenor.pozdravleniya.app.services.hbnotification.helpers.HBValidationHelper;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class HBNotificationServiceImpl implements HBNotificationService {

    private HBValidationHelper helper;

    public HBNotificationServiceImpl(HBValidationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void forcedOpenHBDialog(DialogManager dialogManager, FragmentActivity activity) {
        // With a null activity there is no fragment manager to open the popup on, so the call does
        // nothing instead of failing.
        if (activity != null) {
            dialogManager.openPopup(activity.getSupportFragmentManager(),HappyBirthdayDialog.newInstance(),
                    "HappyBirthdayDialog");
        }
    }

    @Override
    public boolean isHBPage(Category category) {
        // A null category or null link counts as not a qualifying page; otherwise the link needs
        // only one of the two substrings, so a link like ".../den-rozhdeniya/..." matches.
        return category != null && category.getLink() != null &&
                (category.getLink().contains("imena") || category.getLink().contains("den-rozhdeniya"));
    }

    @Override
    public boolean isSubscribedOnHBOk(Context context) {
        return helper.isSubscribedOnHBOk(context);
    }

    @Override
    public boolean isSubscribedOnHBVK(Context context) {
        return helper.isSubscribedOnHBVK(context);
    }

    @Override
    public void subscribeToTopic(String topic, Activity activity) {
        // Subscription completes asynchronously, so this method returns before either toast
        // appears; the listener then shows a translated success or failure message on the given
        // activity.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        UiUtil.showToast(activity, TranslatesUtil.translate("subscribed_topic", activity));
                    } else {
                        UiUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", activity));
                    }
                }
        );
    }

    @Override
    public boolean validateHBDialog(Context context) {
        return helper.isValid(4, context);
    }

    @Override
    public boolean validateHBDialogInHBPage(Context context, Category category) {
        // The page test runs first and short-circuits, so the helper's preference reads happen
        // only on qualifying pages, which use the lower threshold of 2.
        return isHBPage(category) && helper.isValid(2, context);
    }
}
