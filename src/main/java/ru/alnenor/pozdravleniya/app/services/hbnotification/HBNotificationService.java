/*
 * Declares the operations behind the dialog that asks users to subscribe to notifications: opening
 * it on demand, recognising qualifying category pages, reading Ok and VK subscription state,
 * subscribing to a messaging topic, and deciding whether the dialog may be shown.
 */
package ru.alnenor.pozdravleniya.app.services.hbnotification;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public interface HBNotificationService {

    void forcedOpenHBDialog(DialogManager dialogManager, FragmentActivity fragment);

    boolean isHBPage(Category category);

    boolean isSubscribedOnHBOk(Context context);

    boolean isSubscribedOnHBVK(Context context);

    void subscribeToTopic(String topic, Activity activity);

    boolean validateHBDialog(Context context);

    boolean validateHBDialogInHBPage(Context context, Category category);
}
