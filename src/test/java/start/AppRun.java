package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

/** Starts the backend stand-in, points the app at it by its remote-config settings, and starts MainActivity. */
public final class AppRun implements AutoCloseable {
    public final BackendServer server;
    public ActivityController<MainActivity> controller;

    private AppRun(BackendServer server) {
        this.server = server;
    }

    /** The backend stand-in on a free port, the settings that point the app at it (the remote-config console), and Play's products. */
    public static AppRun backend() throws IOException {
        androidRetrofit();
        AppRun run = new AppRun(BackendServer.start(0));
        String base = run.server.url();
        String cdn = base.substring(0, base.length() - 1);
        System.setProperty("firebase.remoteconfig.postcardEndpoint", base + "v0/");
        System.setProperty("firebase.remoteconfig.adminEndpoint", base + "admin/v0/");
        System.setProperty("firebase.remoteconfig.activityEndpoint", base + "activity/v0/");
        for (String key : new String[] {"storage_link", "second_storage_link", "video_storage_link", "second_video_storage_link"}) {
            System.setProperty("firebase.remoteconfig." + key, cdn);
        }
        // Play's catalogue (the billing stand-in): the plans of GET subscriptions
        System.setProperty("billing.product.premium_1_month", "199 RUB");
        System.setProperty("billing.product.premium_12_months", "1490 RUB");
        return run;
    }

    /**
     * Retrofit picks its platform once, by java.vm.name: only on "Dalvik" does it hand its callbacks to the
     * main thread, as the app expects. Robolectric runs on another VM name, so the callbacks would run on
     * OkHttp's threads and change the lists while the main thread lays them out; this lets Retrofit see the
     * platform it runs on here.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppRun.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The app's launcher, created, started and resumed as Android does (after the start-up provider that Android would create). */
    public MainActivity start() {
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.alnenor.pozdravleniya.androidx-startup");
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        return controller.get();
    }

    /** Runs the main looper (and lets the app's background threads work) until the condition holds, or fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a person sees on the screen: every shown TextView with text, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    @Override
    public void close() throws IOException {
        if (controller != null) controller.pause().stop().destroy();
        server.close();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("firebase.remoteconfig.") || name.startsWith("billing.product.")) System.clearProperty(name);
        }
    }
}
