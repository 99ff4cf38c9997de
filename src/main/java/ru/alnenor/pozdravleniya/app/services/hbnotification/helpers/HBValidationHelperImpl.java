/*
 * Answers the notification service's questions from stored preferences. A platform counts as
 * subscribed when its stored auth bearer is non-empty. Eligibility combines the per-platform click
 * counts, the app-enter and sent-postcard counters, and a check on a stored date.
 */
package ru.alnenor.pozdravleniya.app.services.hbnotification.helpers;

import android.content.Context;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.authentification.utils.AuthPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LogClicksPrefUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class HBValidationHelperImpl implements HBValidationHelper {

    @Override
    public boolean isSubscribedOnHBOk(Context context) {
        return StringUtil.isNotNullOrEmpty(AuthPreferencesUtil.getOkAuthBearer(context));
    }

    @Override
    public boolean isSubscribedOnHBVK(Context context) {
        return StringUtil.isNotNullOrEmpty(AuthPreferencesUtil.getVkAuthBearer(context));
    }

    @Override
    public boolean isValid(int requiredDays, Context context) {
        // Click counts are keyed by the platform id strings from resources, so these ids must
        // match the keys used when the clicks are logged.
        int okClicksCount = LogClicksPrefUtil.getNrOfClicks(context, context.getString(R.string.ok_id));
        int vkClicksCount = LogClicksPrefUtil.getNrOfClicks(context, context.getString(R.string.vk_id));
        int nrOfSessions = AppRatePreferenceUtil.getActualAppEnters(context);
        int nrOfPostcardsSent = AppRatePreferenceUtil.getActualSentPostcards(context);

        // Because && binds tighter than ||, at least one platform must be both unsubscribed and
        // clicked at least once. After that, both counters must reach the threshold. For example,
        // threshold 4 with 5 app enters but 3 postcards sent gives false. The date check uses the
        // same keys as HBPreferencesUtil.
        return (!isSubscribedOnHBOk(context) && okClicksCount >= 1
                || !isSubscribedOnHBVK(context) && vkClicksCount >= 1)
                && nrOfSessions >= requiredDays
                && nrOfPostcardsSent >= requiredDays
                && PreferenceUtil.isOverDate(context, -1, "HBPrefKey", "HBDate");
    }
}
