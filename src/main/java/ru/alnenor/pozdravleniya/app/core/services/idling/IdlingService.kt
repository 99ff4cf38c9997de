/*
 * Espresso idling resource whose setIdleState, stopIdlingForQAE and cancelIdlingFromPreviousTest
 * act only in dev mode. Callers mark the app busy or idle, and stopIdlingForQAE posts a delayed
 * switch back to idle on the main looper through the static instance. The API flag decides whether
 * that switch may be posted.
 */
package ru.alnenor.pozdravleniya.app.core.services.idling

import android.os.Handler
import android.os.Looper
import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil

class IdlingService : IdlingResource {
    private val mIsIdleNow = AtomicBoolean(true)
    private var isAPIResponseCompleted = false
    private var handler: Handler? = null
    private var idlingRunnable: Runnable? = null

    @Volatile
    private var mCallback: IdlingResource.ResourceCallback? = null

    /**
     * The delayed runnable acts on this instance, so stopIdlingForQAE schedules nothing until
     * setInstance has been called.
     */
    companion object {
        @JvmStatic
        fun getInstance():IdlingService?{
            return idlingInstance
        }
        @JvmStatic
        fun setInstance(instance: IdlingService) {
            idlingInstance = instance
        }
        private var idlingInstance: IdlingService? = null
    }

    fun cancelIdlingFromPreviousTest(source: String?) {
        if (MainConfigs.isDevMode()) {
            if (handler != null) {
                LogUtil.d("IdlingService", "cancelIdlingFromPreviousTest: $source")
                // Drops the idle switch posted by the previous scheduling, so only the newest
                // delay counts.
                handler?.removeCallbacks(idlingRunnable!!)
            }
        }
    }

    override fun getName(): String {
        return this.javaClass.name
    }

    override fun isIdleNow(): Boolean {
        return mIsIdleNow.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.mCallback = callback
    }

    fun setIdleState(isIdleNow: Boolean, source: String) {
        if (MainConfigs.isDevMode()) {
            LogUtil.d("IdlingService", "setIdleState: $isIdleNow;source: $source")
            mIsIdleNow.set(isIdleNow)
            // Espresso is told only about moves to idle; switching to busy just changes the flag.
            mCallback?.let { callback ->
                if (isIdleNow) {
                    callback.onTransitionToIdle()
                }
            }
            // This runs even when isIdleNow is false, so busy turns back to idle after 5000 ms if
            // the condition below holds. The posted runnable calls setIdleState again, so this
            // repeats every 5000 ms.
            stopIdlingForQAE(5000, source)
        }
    }

      fun stopIdlingForQAE(timeForIdling: Long?, source: String?) {
        val runnable = idlingInstance
        if (MainConfigs.isDevMode()) {
            if (runnable != null) {
                cancelIdlingFromPreviousTest(source)
                // This amounts to source "setupErrorPage" or a completed API response; for
                // example, with the flag false and source "list", nothing is posted.
                if (source == "setupErrorPage" && !isAPIResponseCompleted || isAPIResponseCompleted) {
                    idlingRunnable = Runnable { runnable.setIdleState(true, source!!) }
                    handler = Handler(Looper.getMainLooper())
                    handler!!.postDelayed(idlingRunnable!!, timeForIdling!!)
                }
            }
        }
    }

    fun resetIdlingByApi(value: Boolean) {
        isAPIResponseCompleted = value
    }
    fun resetIdlingByApi() {
        isAPIResponseCompleted = false
    }
    fun stopIdlingForQAEByApi(timeForIdling: Long?, source: String?) {
        // The flag is set first, so scheduling passes for any source.
        isAPIResponseCompleted = true
        stopIdlingForQAE(timeForIdling, source)
    }

}
