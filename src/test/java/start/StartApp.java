/*
 * Runs the app in Robolectric at a 360×740 dp xhdpi phone size with a paused looper and native
 * graphics. AppRun starts the backend server and MainActivity. The run waits until the first shown
 * RecyclerView holds more than one item, then draws the decor view into a bitmap and writes it as
 * start.png. It prints the server URL, the file path and the visible texts that AppRun collects.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

/**
 * The start command (README): runs the program in Robolectric, its host, against the backend stand-in,
 * then writes a screenshot of the first screen to target/screenshots/start.png and prints its texts.
 * Not a test of its own: run it with  mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Closing AppRun destroys the activity, closes the server and clears the remote-config and
        // billing system properties, even if a step fails.
        try (AppRun run = AppRun.backend()) {
            System.out.println("backend stand-in: " + run.server.url());
            MainActivity activity = run.start();
            View root = activity.getWindow().getDecorView();
            // More than one item is required, so a list with one row is not enough for the wait to
            // pass.
            AppRun.waitFor("the first screen's postcards", () -> {
                RecyclerView list = firstList(root);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
            });
            // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screenshot.dir system property overrides the default target/screenshots folder.
            File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
            // The result of mkdirs is ignored, so a folder that already exists is fine.
            dir.mkdirs();
            File png = new File(dir, "start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
            System.out.println("on the screen:");
            for (String text : AppRun.visibleTexts(root)) System.out.println("  " + text);
        }
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView that is shown, or
     * null if there is none. A hidden view still has its children searched, but those children are
     * not shown either.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
