/*
 * Sends user properties to Firebase Analytics and mirrors the user status into an AppMetrica
 * profile. sendControlGroup reads user_status from the given RemoteConfigService and sends it,
 * then sends the device UID through sendUserProperty. It then reports the profile and asks
 * AppMetrica for its device ID, which arrives later on a callback and is stored in
 * MetricaPreferences.
 */
package ru.alnenor.pozdravleniya.app.services.firebase.helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.AppMetricaDeviceIDListener;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;

public class UserPropertyHelperImpl implements UserPropertyHelper {

    private final Context mContext;
    private final MetricaPreferences metricaPref;

    public UserPropertyHelperImpl(Context context, MetricaPreferences metricaPref) {
        this.mContext = context;
        this.metricaPref = metricaPref;
    }

    @Override
    public void sendUserProperty(String property, String value) {
        // A null key or value is dropped silently, so if ConfigUtil returns a null UID, nothing is
        // sent for android_id.
        if (property != null && value != null) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(property, value);
        }
    }

    @Override
    public void sendControlGroup(RemoteConfigService frc) {
        String userStatus = frc.getStringValue("user_status");
        // With no remote value, the user is reported as control_group to both analytics services.
        if (userStatus == null) {
            userStatus = "control_group";
        }
        sendUserProperty("user_status", userStatus);
        sendUserProperty("android_id", ConfigUtil.getUID(mContext));
        //send to yandex metrica user
        YandexMetrica.reportUserProfile(UserProfile.newBuilder()
                .apply(Attribute.customString("user_status").withValue(userStatus))
                .build());
        setAppMetricaProfileId();
    }

    private void setAppMetricaProfileId() {
        // The callback runs after this method returns. On failure nothing is stored, and only an
        // event carrying the reason name is reported.
        YandexMetrica.requestAppMetricaDeviceID(new AppMetricaDeviceIDListener() {
            @Override
            public void onLoaded(String deviceId) {
                YandexMetrica.setUserProfileID(deviceId);
                metricaPref.setAppMetricaUserId(deviceId);
            }

            @Override
            public void onError(AppMetricaDeviceIDListener.Reason reason) {
                YandexMetrica.reportEvent("yandexMetricaIDFailed", reason.name());
            }
        });
    }

}
