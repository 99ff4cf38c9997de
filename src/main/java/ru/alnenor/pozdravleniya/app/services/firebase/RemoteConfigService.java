/*
 * Contract for configuration read by key. fetchData loads values and takes the main activity,
 * typed getters read a value by string key, and the other methods answer page-type, banner-size,
 * popup and subscription questions or push user properties. Only the Google and Facebook flags
 * have setters, so callers can change those two as well as read them.
 */
package ru.alnenor.pozdravleniya.app.services.firebase;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.net.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubsConfig;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public interface RemoteConfigService {

    void fetchData(MainActivity activity);
    boolean isActiveGoogle();

    void setActiveGoogle(boolean active);
    boolean isActiveFacebook();

    void setActiveFacebook(boolean active);
    boolean isEnabledFixedBanner();
    boolean allowAction(String action);
    boolean showFavorite(Context context);
    String getStringValue(String key);
    int getShowCommInterstAppSessions();
    Integer getIntValue(String key);
    Integer countPostcardSharesMinLimit();
    boolean isHolidayNavItemHidden();
    Integer getBannerHeight(String page);
    Integer getBannerAdHeight(String page, String blockId);
    void setFirstOpenProperty(Context context, String shardPrefKey);
    boolean shouldOpenNamesPage(String categoryId);
    boolean isNamesPage(String pageType);
    boolean isAnniversaryPage(String pageType);
    boolean isAngelsPage(String pageType);
    boolean showDisableAdsBanner();
    ForcedPopUpData getForcedPopUp();
    SubsConfig getSubscriptionSettings();
    void sendUserProperties();
    boolean needToSetSmallSize();
}
