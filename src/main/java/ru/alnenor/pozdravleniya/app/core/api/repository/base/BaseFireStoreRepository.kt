/*
 * Caches and reads documents in a Firestore collection, looking each one up by its "key" field.
 * getData runs a timeout on the main thread and the query's success and failure listeners against
 * each other, and an AtomicBoolean lets only the first of them stop the metric and call the
 * callback. performanceKey and table are mutable fields shared by the instance, and they are read
 * again when a listener or the timeout fires. insertDocument only logs its outcome.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.base

import android.os.Handler
import android.os.Looper
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.atomic.AtomicBoolean
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface

abstract class BaseFireStoreRepository<T>(
    protected val db: FirebaseFirestore,
    protected val logService: ActivityLogService,
    protected val performanceService: AppPerformanceService,
    protected var performanceKey: PerformanceKeys,
    private val errorTag: String,
    private val insertErrorTag: String,
    protected var table: String,
) {

    /**
     * Starts the metric, then resolves the callback exactly once, with onSuccess(mapped first
     * document) or onFails(NetworkState(State.EMPTY)) for empty, failed or timed-out queries.
     */
    protected fun getData(key: String, mapper: (DocumentSnapshot) -> T, callback: LoadDataInterface<T>) {
        performanceService.startMetric(performanceKey)
        val completed = AtomicBoolean(false)
        // The handler is on the main looper, so the timeout runnable always runs on the main
        // thread, whatever thread the caller used.
        val handler = Handler(Looper.getMainLooper())
        // Fails the request if Firestore hasn't answered within 7 seconds
        val timeoutRunnable = Runnable {
            // Whichever path flips the flag first wins, so a late Firestore answer after the
            // timeout is dropped and the callback never fires twice.
            if (completed.compareAndSet(false, true)) {
                logService.logToYandex(
                    errorTag, mapOf(
                        "cause" to "Timeout", "Timeout" to "7000ms", "key" to performanceKey.name,
                    )
                )
                performanceService.stopMetric(performanceKey)
                callback.onFails(NetworkState(State.EMPTY))
            }
        }

        handler.postDelayed(timeoutRunnable, MainConfigs.FIRE_STORE_TIMEOUT)

        // Only one match is read, and the query has no ordering, so if several documents share a
        // key, any one of them may be returned.
        db.collection(table).whereEqualTo("key", key).limit(1).get().addOnSuccessListener {
            if (completed.compareAndSet(false, true)) {
                // Cancels the pending timeout so it doesn't run and log a spurious timeout after a
                // real answer.
                handler.removeCallbacks(timeoutRunnable)
                // A query with no matching document is reported as a failure, not as an empty
                // success.
                if (it.isEmpty) {
                    LogUtil.d("FireStore", "Error: $key: Document is empty")
                    performanceService.stopMetric(performanceKey)
                    callback.onFails(NetworkState(State.EMPTY))
                } else {
                    val data = mapper(it.documents[0])
                    LogUtil.d("FireStore", "Success: $key")
                    performanceService.stopMetric(performanceKey)
                    callback.onSuccess(data)
                }
            }
        }.addOnFailureListener {
            if (completed.compareAndSet(false, true)) {
                handler.removeCallbacks(timeoutRunnable)
                logService.logToYandex(
                    errorTag, mapOf(
                        "cause" to (it.message ?: "Unknown error"), "key" to performanceKey.name,
                    )
                )
                performanceService.stopMetric(performanceKey)
                callback.onFails(NetworkState(State.EMPTY))
            }
        }
    }

    /**
     * Fire-and-forget: add() creates a new auto-ID document on every call, so inserting the same
     * key twice stores two documents.
     */
    protected fun insertDocument(document: Map<String, Any>, key: String) {
        LogUtil.d("FireStore", "Insert: $key")
        db.collection(table).add(document).addOnSuccessListener {
            LogUtil.d("FireStore", "Insert: Success: $key")
        }.addOnFailureListener {
            logService.logToYandex(
                insertErrorTag, mapOf(
                    "cause" to (it.message ?: "Unknown error"), "key" to performanceKey.name
                )
            )
        }
    }
}
