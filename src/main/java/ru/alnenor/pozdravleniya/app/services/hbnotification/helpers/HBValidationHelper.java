/*
 * Abstracts the subscription-state reads and the eligibility check the notification service relies
 * on.
 */
package ru.alnenor.pozdravleniya.app.services.hbnotification.helpers;

import android.content.Context;

public interface HBValidationHelper {

    boolean isSubscribedOnHBOk(Context context);

    boolean isSubscribedOnHBVK(Context context);

    boolean isValid(int requiredDays, Context context);
}
