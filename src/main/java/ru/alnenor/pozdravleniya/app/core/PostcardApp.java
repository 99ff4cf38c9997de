/*
 * Boots the application. onCreate writes a log line and calls DexBridge, then hands off to the
 * static start-up method. That method runs the framework onCreate, turns on StrictMode in dev
 * mode, builds the Dagger core component along with tracking and Yandex Metrica, and warms up
 * preferences. The core component is the shared state: it is null until setupApplication runs, it
 * is replaced whenever recreateApp runs setup again, and provideCoreComponent hands out whichever
 * instance is current.
 */
package ru.alnenor.pozdravleniya.app.core;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.splitcompat.SplitCompatApplication;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.di.ContextModule;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponentProvider;
import ru.alnenor.pozdravleniya.app.core.di.DaggerCoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferencesPreloader;
import ru.alnenor.pozdravleniya.app.core.utilities.YandexMetricaUtil;

public class PostcardApp extends SplitCompatApplication implements CoreComponentProvider {

    private CoreComponent coreComponent;

    /**
     * PostcardApp_MembersInjector writes this field from the same package, so it is
     * package-private rather than private.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentInjector;

    // Actual start-up work, run from onCreate after the SafeDK hook
    public static void safedk_PostcardApp_onCreate_ad7c7aaac9c1044e4e0d41f66dbb0bfc(PostcardApp app) {
        // Application.onCreate runs before any of the app's own setup, so the later steps work on
        // a fully created Application.
        app.superOnCreate();
        // StrictMode is set before setupApplication, so in dev mode the work done on this thread
        // during setup is already watched.
        app.initStrictMode();
        app.setupApplication();
        PreferencesPreloader.warmUp(app);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lru/alnenor/pozdravleniya/app/core/PostcardApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedk_PostcardApp_onCreate_ad7c7aaac9c1044e4e0d41f66dbb0bfc(this);
    }

    private void initStrictMode() {
        // Applies only in dev mode; other builds keep the default thread policy. penaltyLog only
        // logs violations, so a violation does not stop the app.
        if (MainConfigs.isDevMode()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return coreComponent;
    }

    public void recreateApp() {
        // Runs the whole setup again and builds a new CoreComponent; references obtained earlier
        // from provideCoreComponent still point at the old instance.
        setupApplication();
    }

    public void setupApplication() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppRatePreferenceUtil.resetLogAppEnters();
        // Must be assigned before the tracker call below, which is read from this new component.
        coreComponent = DaggerCoreComponent.builder()
                .contextModule(new ContextModule(this))
                .build();

        coreComponent.myTracker()
                .init(this);

        YandexMetricaUtil.initYandexMetrica(getApplicationContext(), this);
    }

    /**
     * A static method cannot call super.onCreate for an instance it receives, so this wrapper lets
     * the static start-up method reach it.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}
