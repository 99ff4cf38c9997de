package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.content.res.Configuration;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LangPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

/**
 * класс для работы с переводами
 */

public class TranslatesUtil {

    private TranslatesUtil() {
    }

    /**
     * A PublishSubject replays nothing, so a subscriber added after the config signal is sent
     * never receives it.
     */
    private static final PublishSubject<Boolean> isConfigInit = PublishSubject.create();

    /**
     * callback о том, что конфиг проинициализварован
     *
     * @return subject, сигнализирующий об инициализации конфига
     */
    public static PublishSubject<Boolean> isConfigInit() {
        return isConfigInit;
    }

    /**
     * текущий язык приложения
     */
    private static String appLang = "";

    /**
     * возвращает текущий язык приложения
     *
     * @return текущий язык приложения
     */
    public static String getAppLang() {
        return appLang;
    }

    /**
     * возвращает перевод стрки по ключу
     *
     * @param key     ключ перевода
     * @param context контекст приложения
     * @return перевод ключа
     */
    public static String translate(String key, Context context) {
        // Remote config translations win over bundled resources. A null value, meaning an absent
        // key, falls back to local strings.
        if (ConfigUtil.getConfigData().getTranslates().get(key) != null) {
            return ConfigUtil.getConfigData().getTranslates().get(key);
        }
        return localeTranslate(key, context);
    }

    /**
     * возвращает перевод из локальных ресурсов на языке приложения
     *
     * @param key     ключ перевода
     * @param context контекст приложения
     * @return перевод ключа или сам ключ, если перевод не найден
     */
    public static String localeTranslate(String key, Context context) {
        String res = null;
        if (context != null) {
            // This uses appLang, so the result depends on setupAppLanguage having run.
            Locale locale = new Locale(getAppLang());

            int stringMessageId = StringUtil.getResId(key, R.string.class);
            // Only a copy of the configuration is changed, so the caller's context keeps its own
            // locale.
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(locale);
            try {
                // getResId gives -1 when no string resource has this name. In that case res stays
                // null and the key itself is returned below.
                if (stringMessageId == -1) {
                    res = null;
                } else {
                    Context ctx = context.createConfigurationContext(conf);
                    res = ctx.getText(stringMessageId).toString();
                }
            } catch (Exception e) {
                // Any failure while resolving the text also yields the key.
                res = key;
            }

            if (res != null) {
                return res;
            }
        }
        return key;
    }

    /**
     * получение текущего языка операционной системы устройства
     *
     * @return язык операционной системы устройства
     */
    private static String getOSLang() {
        String osLanguage = Locale.getDefault().getLanguage();
        // This maps device codes to the app's own language keys, for example es to sp and uk to
        // ua. Java can report Indonesian with the legacy code in, hence in to id.
        switch (osLanguage) {
            case "es":
                osLanguage = "sp";
                break;
            case "uk":
                osLanguage = "ua";
                break;
            case "in":
                osLanguage = "id";
                break;
        }

        return osLanguage;
    }

    /**
     * установка текущего языка приложения
     *
     * @param mContext контекст приложения
     */
    public static void setupAppLanguage(Context mContext) {
        List<Language> languages = TranslatesUtil.getLanguages();
        List<Language> remoteLanguages = TranslatesUtil.getRemoteLanguages();
        // Dev builds with the enableOnlyRuEnLang flag restrict both lists to ru and en.
        if (MainConfigs.isDevMode() && PreferenceUtil.getBoolean(mContext, PrefFile.COMMON_PREFERENCE_KEY.getKey(), "enableOnlyRuEnLang")) {
            languages = getStaticLanguagesForDev();
            remoteLanguages = getStaticLanguagesForDev();
        }
        //current lang
        String currentLang = LangPreferenceUtil.getAppSettingsLang(mContext);
        if (!StringUtil.isNotNullOrEmpty(currentLang)) {
            //OS language
            currentLang = getOSLang();
        }
        // This is the fallback before the support check: the saved or OS language when the remote
        // list is empty, otherwise ru. For example, with OS language de unsupported and a
        // non-empty remote list, appLang becomes ru and is saved.
        appLang = remoteLanguages.isEmpty() ? currentLang : "ru";
        //если не поддерживается - то на русском, а не остается OS-язык
        for (Language language : languages) {
            if (language.getLangKey().equals(currentLang)) {
                appLang = currentLang;
                // A supported language returns early, so the preference is not written and
                // LangUtil.setupLanguage is not called.
                return;
            }
        }
        LangPreferenceUtil.setAppSettingsLang(mContext, appLang);
        LangUtil.setupLanguage(mContext);
    }

    /**
     * получение массива доступных языков приложения
     *
     * @return массив доступных языков приложения
     */
    public static List<Language> getLanguages() {
        return ConfigUtil.getConfigData().getLanguages();
    }

    /**
     * получение массива удаленных языков приложения
     *
     * @return массив удаленных языков приложения
     */
    public static List<Language> getRemoteLanguages() {
        return ConfigUtil.getConfigData().getRemoteLanguages();
    }

    /**
     * используется только для дев режима. Тут статичные языки ru, en
     *
     * @return массив статичных языков
     */
    public static List<Language> getStaticLanguagesForDev() {
        List<Language> languages = new ArrayList<>();
        languages.add(new Language(1, "Русский", "ru"));
        languages.add(new Language(3, "English", "en"));
        return languages;
    }

    public static boolean isArabicLanguage() {
        return getAppLang().equals("ar");
    }
}
