/*
 * Contract for reading app settings from remote configuration. It covers loading and overriding
 * default values, fetching fresh values with success and failure callbacks, and typed lookups by
 * key. It also declares feature flags for ads, editor, favorites and navigation, checks that
 * classify a page slug into configured category lists, and reporting of user properties. Callers
 * are expected to set defaults before fetching, so lookups have values before any fetch completes.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface RemoteConfigService {
    void initRemoteConfigDefaults(Context appContext);

    boolean allowAction(String actionName);

    Integer countPostcardSharesMinLimit();

    /**
     * Either callback may be invoked depending on how the fetch ends; implementations decide which
     * ones run.
     */
    void fetchData(Runnable onSuccessRunnable, Runnable onFailureRunnable);

    Integer getBannerHeight(String adType);

    ForcedPopUpData getForcedPopUp();

    String getStringValue(String key);

    boolean isEnabledEditorBanner();

    boolean isEnabledFeedAd();

    boolean isEnabledFixedBanner();

    boolean isOpenAppEnabled();

    boolean isReturnAppAdWaterfallEnabled();

    boolean isNativeInterstitialEnabled();

    boolean isNativeInterstitialEnabledOnShare();

    boolean isNamesPage(String slug);

    boolean isAngelsPage(String slug);

    boolean isAnniversaryPage(String slug);

    boolean shouldOpenNamesPage(String slug);

    boolean isFireStoreEnabledAsMainApi();

    boolean isHolidayNavItemHidden();

    boolean showFavorite(Context context);

    void sendUserProperties();

    void setFirstOpenProperty(Context context, String time);

    boolean showDisableAdsBanner();

    boolean needToShowEditorTutorialDialog(Activity activity, Postcard postcard);

    int getShowCommInterstAppSessions();

    Integer getIntValue(String key);

    /**
     * Обновляет значения по умолчанию Remote Config параметрами с сервера
     */
    void updateDefaultValuesFromApiConfigs(Map<String, String> configDTO);
}
