/*
 * Contract for two one-time app flags: the first-launch-from-ad log mark and the favorite
 * postcards sync mark.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface AppPreferences {

    void setFirstLaunchFromFacebookAdAsLogged();

    boolean needToLogFirstLaunchFromFacebookAd();

    void setFavoritePostcardsAsSyncedIntoDB();

    boolean needToNotSyncRemoteFavoritePostcardsIntoDB();

}
