/*
 * Sends user properties to Firebase Analytics and mirrors the user group into an AppMetrica user
 * profile. sendControlGroup is the main path: it reads "user_status" from the config service, sets
 * it and the device UID as Firebase properties, reports an AppMetrica profile, then links that
 * profile to the AppMetrica device id and saves the id in MetricaPreferences.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.helpers;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ValidationException;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.UserProfile;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public class UserPropertyHelperImpl implements UserPropertyHelper{

    private final Context mContext;
    private final MetricaPreferences metricaPref;

    public UserPropertyHelperImpl(Context mContext, MetricaPreferences metricaPref) {
        this.mContext = mContext;
        this.metricaPref = metricaPref;
    }

    /**
     * Failures never propagate from here: an empty id or any exception becomes an AppMetrica event
     * instead, and the id is written to preferences only on success.
     */
    private void setAppMetricaProfileId(Context context) {
        try {
            String deviceId = AppMetrica.getDeviceId(context);
            if (!Strings.isNullOrEmpty(deviceId)) {
                LogUtil.d("AppMetricId", deviceId);
                AppMetrica.setUserProfileID(deviceId);
                metricaPref.setAppMetricaUserId(deviceId);
            } else {
                AppMetrica.reportEvent("yandexMetricaIDFailed", "DeviceId is null or empty");
            }
        } catch (Exception e) {
            AppMetrica.reportEvent("yandexMetricaIDFailed", e.getMessage() != null ? e.getMessage() : "Unknown error while fetching DeviceId");
        }
    }

    @Override
    public void sendControlGroup(RemoteConfigService frc) {
        String userGroup = frc.getStringValue("user_status");
        // A missing value falls back to "control_group", so a group is always sent; an empty
        // string is not replaced.
        if(userGroup == null) {
            userGroup = "control_group";
        }
        sendUserProperty("user_status", userGroup);
        sendUserProperty("android_id",
                ConfigUtil.getUID(mContext));
        UserProfile profile = UserProfile.newBuilder()
                .apply(Attribute.customString("user_status").withValue(userGroup))
                .build();
        // setAppMetricaProfileId runs only if reportUserProfile does not throw
        // ValidationException; on that exception it is logged and the device id is neither set nor
        // saved.
        try {
            AppMetrica.reportUserProfile(profile);
            setAppMetricaProfileId(mContext);
        } catch (ValidationException e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void sendUserProperty(String key, String value) {
        // A null key or value is skipped silently rather than passed to Firebase.
        if(key!=null && value!=null) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(key, value);
        }
    }
}
