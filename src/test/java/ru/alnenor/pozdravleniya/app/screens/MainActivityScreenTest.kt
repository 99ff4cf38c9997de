package ru.alnenor.pozdravleniya.app.screens

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.PostcardApp
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity
import backend.BackendServer
import start.AppRun

/**
 * Starts MainActivity against the backend stand-in (start.AppRun), as the app starts, and waits for
 * its first screen; the screen tests then follow the activity's own routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostcardApp::class)
abstract class MainActivityScreenTest {

    protected val app: PostcardApp = ApplicationProvider.getApplicationContext()
    protected lateinit var run: AppRun
    protected val backend: BackendServer get() = run.server
    protected lateinit var activity: MainActivity

    @Before
    fun startBackend() {
        // FileProvider caches its roots per authority in a static map; each test has its own data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        run = AppRun.backend()
    }

    @After
    fun stop() {
        run.close()
    }

    protected fun launch(intent: Intent? = null): MainActivity {
        if (intent == null) {
            activity = run.start()
        } else {
            run.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible()
            activity = run.controller.get()
        }
        await { screen() != null }
        return activity
    }

    /** Runs the main looper, its clock and the app's background threads until the condition holds. */
    fun await(what: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out " + what(), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    inline fun <reified T : Fragment> awaitScreen(): T {
        await { (screen() as? T)?.isResumed == true }
        return screen() as T
    }

    /** Drops the connection, as the system reports it, once the open page has loaded (a late answer would cover the next page). */
    protected fun goOffline() {
        await { activity.stateLayout.netState?.state == State.SUCCESS }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Waits until the no-network page stands in place of the loader. */
    protected fun awaitNoNetworkPage() {
        val state = activity.stateLayout
        await { state.requireViewById<View>(R.id.progress_bar_container).visibility == View.GONE && state.requireViewById<View>(R.id.fragment_layout).visibility == View.VISIBLE }
    }

    /** Picks a bottom-navigation tab, as a tap on it does. */
    protected fun openTab(id: Int) {
        Thread.sleep(350)
        activity.bottomNav.navView.selectedItemId = id
    }

    /** Clicks once the app's shared 300 ms click throttle has passed. */
    protected fun View.tap() {
        Thread.sleep(350)
        performClick()
    }

    /** Waits until the list shows [count] rows and returns the row at [position]. */
    protected fun RecyclerView.row(position: Int, count: Int = position + 1): View {
        await({ "on ${adapter?.itemCount} rows, screen ${screen()}" }) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            (adapter?.itemCount ?: 0) >= count && findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
