package ru.alnenor.pozdravleniya.app.services.preferences;

/**
 * Tracks whether the first launch from a Facebook ad still needs to be logged.
 */
public interface AppPreferences {

    boolean needToLogFirstLaunchFromFacebookAd();

    void setFirstLaunchFromFacebookAdAsLogged();
}
