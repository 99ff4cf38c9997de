package ru.alnenor.pozdravleniya.app.core.utilities

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil

/**
 * Holds the app config that the backend sends, and a few device facts.
 */
object ConfigUtil {
    private var configData: ConfigData = ConfigData()

    /**
     * A tablet is a screen whose smallest width is 600dp or more, as the sw600dp layouts.
     */
    @JvmStatic
    val isTablet: Boolean
        get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /**
     * The last config received; an empty one (built-in languages, no translates) before that.
     */
    @JvmStatic
    fun getConfigData(): ConfigData = configData

    /**
     * Replaces the config in the background, without announcing it.
     */
    @JvmStatic
    fun setConfigData(data: ConfigData?) {
        if (data != null) configData = data
    }

    /**
     * Stores the config of the app start and tells TranslatesUtil.isConfigInit() subscribers.
     */
    @JvmStatic
    fun setConfigData(context: Context?, data: ConfigData?) {
        setConfigData(data)
        TranslatesUtil.isConfigInit().onNext(true)
    }

    /**
     * The device id, or GlobalConst.EMPTY_UID when it can't be had.
     */
    @SuppressLint("HardwareIds")
    /**
     * The e-mail of the first Google account on the device that the app may see; null when none.
     */
    @JvmStatic
    fun getSysUserEmail(context: Context): String? =
        AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name

    @JvmStatic
    fun getUID(context: Context?): String {
        val id = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        return if (id.isNullOrEmpty()) GlobalConst.EMPTY_UID else id
    }

    /**
     * True until setWasClearedCache is called: on a fresh install or after the app data was
     * cleared.
     */
    @JvmStatic
    fun wasClearedCache(context: Context?): Boolean =
        !PreferenceUtil.getBoolean(context, PrefFile.COMMON_PREFERENCE_KEY.key, PrefFile.KEY_CLEAR_CACHE.key)

    @JvmStatic
    fun setWasClearedCache(context: Context?) {
        PreferenceUtil.setBoolean(context, true, PrefFile.COMMON_PREFERENCE_KEY.key, PrefFile.KEY_CLEAR_CACHE.key)
    }

    /**
     * The comma-separated page links of the remote config value; the wedding anniversary page when
     * the value is empty.
     */
    @JvmStatic
    fun getPagesWithCategoryChildren(pages: String?): List<String> =
        if (pages.isNullOrEmpty()) listOf(GlobalURI.WEDDING_URI) else pages.split(",")
}
