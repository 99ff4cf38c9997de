// Stand-in for Varioqub remote config: no server here, so a fetch fails and values come from the defaults XML the app sets.
package com.yandex.varioqub.config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Varioqub, fetchConfig calls onError at once on the caller's thread and activateConfig
 * does nothing; setDefaults needs init first, as it reads init's context.
 */
public final class Varioqub {
    private static final Map<String, String> defaults = new HashMap<>();
    private static Context context;

    private Varioqub() {
    }

    public static void init(VarioqubSettings settings, AppMetricaAdapter adapter, Context appContext) {
        context = appContext;
    }

    /** Reads entries of the form entry/key + entry/value from an XML resource. */
    public static void setDefaults(int xmlResId) throws Exception {
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        String tag = null;
        String key = null;
        for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (e == XmlPullParser.TEXT && "key".equals(tag)) {
                key = parser.getText();
            } else if (e == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                defaults.put(key, parser.getText());
                key = null;
            } else if (e == XmlPullParser.END_TAG) {
                tag = null;
            }
        }
        parser.close();
    }

    public static void activateConfig() {
    }

    public static void fetchConfig(OnFetchCompleteListener listener) {
        listener.onError("no config server", FetchError.NETWORK_ERROR);
    }

    public static String getString(String key, String defaultValue) {
        String value = defaults.get(key);
        return value != null ? value : defaultValue;
    }
}
