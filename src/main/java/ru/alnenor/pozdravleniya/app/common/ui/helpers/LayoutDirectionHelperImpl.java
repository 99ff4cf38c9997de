/*
 * Applies the language from TranslatesUtil to the hosting activity. It first rewrites the locale,
 * layout direction and font scale of the context's resources, then sets the window's decor view to
 * right-to-left for Arabic or left-to-right otherwise. The left-to-right switch happens only while
 * the app process is foreground or visible; the right-to-left one is applied unconditionally.
 */
package ru.alnenor.pozdravleniya.app.common.ui.helpers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.text.Bidi;
import java.util.Locale;

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public class LayoutDirectionHelperImpl implements LayoutDirectionHelper {

    /**
     * Must be the MainActivity instance, because it is cast to that class to reach the window.
     */
    private final Context mContext;

    public LayoutDirectionHelperImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setupLayoutDirection() {
        initLocale();
        if (TranslatesUtil.isArabicLanguage()) {
            setupRtl();
        } else {
            setupLtr();
        }
    }

    private void setupRtl() {
        boolean isCurrentLayoutRTL = new Bidi(TranslatesUtil.getAppLang(), Bidi.DIRECTION_DEFAULT_RIGHT_TO_LEFT).isRightToLeft();
        View root = (((MainActivity) mContext).getWindow().getDecorView());
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    private void setupLtr() {
        boolean isCurrentLayoutLTR = new Bidi(TranslatesUtil.getAppLang(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isLeftToRight();
        View root = ((MainActivity) mContext).getWindow().getDecorView();
        if (isActivityForegrounded()) {
            root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Reads the importance of this app's whole process rather than of one activity, and accepts
     * either foreground or visible.
     */
    private boolean isActivityForegrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }

    /**
     * Replaces the default locale for the whole process. It then updates this context's Resources
     * from an empty Configuration that sets only locale, layout direction and font scale. Arabic
     * text is scaled by 1.2 and every other language by 1.
     */
    private void initLocale() {
        String langCode = TranslatesUtil.getAppLang();
        Resources res = mContext.getResources();
        Locale myLocale = new Locale(langCode);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        config.setLayoutDirection(myLocale);
        if (TranslatesUtil.isArabicLanguage()) {
            config.fontScale = 1.2f;
        } else {
            config.fontScale = 1f;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
