/*
 * Answers two questions for the Google ad code. The first is which named process the app runs in,
 * found by matching this process id against the running app processes. The second is whether an
 * ads mode string names the AdMob provider.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;

public class GoogleAdHelperImpl implements GoogleAdHelper {

    @Override
    public String getProcessName(Context mContext) {
        if (mContext == null) {
            return null;
        }
        var manager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        var runningProcesses = manager.getRunningAppProcesses();
        for (var processInfo : runningProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public boolean isAdMob(String olkMode) {
        // A null mode short-circuits to false before AdsUtil is asked.
        return olkMode != null && AdsUtil.isAdProvider(olkMode, "ad_mob");
    }
}
