/*
 * Registers one connectivity broadcast receiver per NetworkReceiverType key on a given activity.
 * Each broadcast re-checks connectivity through NetworkService, publishes the result to the shared
 * state flow and passes it to that key's callback. Registering a key first unregisters any
 * receiver already held under it.
 */
package ru.alnenor.pozdravleniya.app.core.services.network

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import java.util.EnumMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType

/**
 * Сервис для отслеживания изменения подключения к сети
 */
class NetworkReceiverServiceImpl(
    private val networkService: NetworkService
) : NetworkReceiverService {

    private val connectivityChangeEvent = "android.net.conn.CONNECTIVITY_CHANGE"
    /**
     * Each key is unregistered through the activity it was registered with.
     */
    private val activities: MutableMap<NetworkReceiverType, Activity?> =
        EnumMap(NetworkReceiverType::class.java)
    /**
     * An entry is null after its key is unregistered, and unregisterReceiver checks it before
     * acting.
     */
    private val receiver: MutableMap<NetworkReceiverType, BroadcastReceiver?> =
        EnumMap(NetworkReceiverType::class.java)
    private var intentFilter: IntentFilter? = null
    /**
     * The status reads as connected until the first broadcast reports otherwise.
     */
    private val _networkStatus = MutableStateFlow(true)
    private val networkStatus: StateFlow<Boolean> = _networkStatus
    override val networkStatusState: StateFlow<Boolean> get() = networkStatus

    /**
     * Метод для проверки подключения к сети
     */
    override fun isConnToNetwork(): Boolean {
        return networkService.isConnToNetwork()
    }

    /**
     * Регистрация BroadcastReceiver
     */
    override fun registerNetworkReceiver(activity: Activity, requestKey: NetworkReceiverType, onResult: (Boolean) -> Unit) {
        // Removes the key's earlier receiver through its own activity before the maps are
        // overwritten.
        unregisterReceiver(requestKey)
        activities[requestKey] = activity
        intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter?.addAction(connectivityChangeEvent)
        receiver[requestKey] = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                _networkStatus.value = networkService.isConnToNetwork()
                onResult(networkService.isConnToNetwork())
            }
        }
        try {
            // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiver[requestKey], intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else
                activity.registerReceiver(receiver[requestKey], intentFilter)
        } catch (e: java.lang.Exception) {
            // A failed registration is only logged; the key stays in both maps, so a later
            // unregister still tries to remove it.
            e.printStackTrace()
        }
    }

    /**
     * Отмена регистрации BroadcastReceivera
     */
    override fun unregisterReceiver(requestKey: NetworkReceiverType) {
        val owner = activities[requestKey]
        // A key that was never registered or is already cleared is skipped, so repeated calls do
        // nothing.
        if (owner != null && receiver[requestKey] != null) {
            try {
                owner.unregisterReceiver(receiver[requestKey])
                // Entries are cleared only after a successful unregister; if it throws, both stay
                // set.
                receiver[requestKey] = null
                activities[requestKey] = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
