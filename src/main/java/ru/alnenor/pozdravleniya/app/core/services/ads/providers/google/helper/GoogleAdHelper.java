package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.content.Context;

/**
 * isAdMob returns false for a null mode. getProcessName returns null for a null context or when no
 * running process has this pid.
 */
public interface GoogleAdHelper {

    /**
     * Checks whether the given Ads mode is the AdMob provider.
     *
     * @param olkMode: is an {@link String} param that identify Ads mode.
     * @return true if the mode is not null and is the AdMob provider.
     */
    boolean isAdMob(String olkMode);

    /**
     * It's method that allows define process by {@link ActivityManager}
     * and by iterate over {@link ActivityManager.RunningAppProcessInfo} for matching it with
     * {@link android.os.Process#myPid()} and returns.
     */
    String getProcessName(Context context);
}
