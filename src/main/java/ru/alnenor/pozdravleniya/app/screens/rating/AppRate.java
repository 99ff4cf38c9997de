package ru.alnenor.pozdravleniya.app.screens.rating;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;

/**
 * Класс для запуска попапа с предложением оценить приложение открыток.
 * Для инициализации: {@code appRate = AppRate.with(initContext, fragmentManager)}
 * где {@code initContext} — контекст, который инициализировал {@code appRate}
 * Примечание: объект хранится как Singleton, поэтому контекст приложения
 * удерживается на всё время жизни объекта, а {@code fragmentManager} обновляется при каждом вызове.
 */
public final class AppRate {

    /**
     * Created once by with(); later calls reuse it whatever arguments they pass.
     */
    private static AppRate appRate;

    private final Context mContext;
    private FragmentManager fragmentManager;

    public AppRate(Context mContext, FragmentManager fragmentManager) {
        this.mContext = mContext.getApplicationContext();
        this.fragmentManager = fragmentManager;
    }

    /**
     * Получение Singlton объекта
     *
     * @param initContext — context для получения {@code appRate}
     * @return AppRate
     */
    public static AppRate with(Context initContext, FragmentManager fragmentManager) {
        // Only the first call's context is kept; the fragmentManager is replaced on every call.
        if (appRate == null) {
            synchronized (AppRate.class) {
                if (appRate == null) {
                    appRate = new AppRate(initContext, fragmentManager);
                }
            }
        }
        appRate.fragmentManager = fragmentManager;
        return appRate;
    }

    /**
     * Вывод и настройка попапа с оценкой приложения.
     */
    public void openDialog(Activity activity) {
        // The popup is added only if all display conditions hold and the activity is not
        // finishing.
        if (appRate.shouldOpenDialog()) {
            if (!activity.isFinishing()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(DialogManager.create(), "RATING");
                // commitAllowingStateLoss avoids an exception when the state is already saved, but
                // the dialog may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Подсчет посешений приложения
     *
     * @return Singleton {@code AppRate}
     */
    public AppRate logAppEnters() {
        // Read, increment, then store; returns this so calls can chain, e.g.
        // with(...).logAppEnters().openDialog(activity).
        int enters = AppRatePreferenceHelper.getActualAppEnters(mContext);
        AppRatePreferenceHelper.setActualAppEnters(mContext, ++enters);
        return this;
    }

    /**
     * All four conditions must hold, and the rated flag is checked first. getExpectedAppEnters may
     * write to preferences, so this check can have a side effect.
     */
    public boolean shouldOpenDialog() {
        final int actualSentPostcards = AppRatePreferenceHelper.getActualSentPostcards(mContext);
        final int expectedSentPostcards = AppRatePreferenceHelper.getExpectedSentPostcards(mContext);
        final int actualAppEnters = AppRatePreferenceHelper.getActualAppEnters(mContext);
        final int expectedAppEnters = AppRatePreferenceHelper.getExpectedAppEnters(mContext);
        return !AppRatePreferenceHelper.getIsAppRated(mContext) &&
                PreferenceUtil.isOverDate(mContext, 3, AppRatePreferenceHelper.PREF_FILE_NAME,
                        AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY)
                && actualSentPostcards >= expectedSentPostcards && actualAppEnters >= expectedAppEnters;
    }
}
