// Stand-in for Varioqub's AppMetrica adapter: carries the context Varioqub reads its defaults with.
package com.yandex.varioqub.appmetricaadapter;

import android.content.Context;

public final class AppMetricaAdapter {
    public final Context context;

    public AppMetricaAdapter(Context context) {
        this.context = context;
    }
}
