/*
 * Contract for connectivity checks, a state flow of the last known status, and receiver
 * registration keyed by NetworkReceiverType so that several listeners can coexist.
 */
package ru.alnenor.pozdravleniya.app.core.services.network

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType

interface NetworkReceiverService {
    val networkStatusState: StateFlow<Boolean>
    fun isConnToNetwork(): Boolean
    fun registerNetworkReceiver(activity: Activity, requestKey: NetworkReceiverType, onResult: (Boolean) -> Unit)
    fun unregisterReceiver(requestKey: NetworkReceiverType)
}
