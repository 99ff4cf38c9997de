// Stand-in for AppMetrica analytics: accepts events and profiles and drops them; there is no device id here.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.profile.UserProfile;

import java.util.Map;

/**
 * activate ignores its config and every report goes nowhere; AppMetrica itself sends them once
 * activated.
 */
public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public static void setUserProfileID(String profileId) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void reportReferralUrl(String referralUrl) {
    }

    public static void reportAppOpen(String deeplink) {
    }
}
