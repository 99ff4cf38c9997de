package com.norbeza.group.android.reels.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}

// The same test as NetworkService.isConnToNetwork: the active network is connected.
@Suppress("DEPRECATION")
private fun ConnectivityManager.currentState(): ConnectionState =
    if (activeNetworkInfo?.isConnected == true) ConnectionState.Available else ConnectionState.Unavailable

/**
 * The device's connection as Compose state: it starts from the active network and follows the
 * default-network callbacks while the caller stays in composition.
 */
@Composable
fun connectivityState(): State<ConnectionState> {
    val manager = LocalContext.current.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return produceState(initialValue = manager.currentState()) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                value = ConnectionState.Available
            }

            override fun onLost(network: Network) {
                value = ConnectionState.Unavailable
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        awaitDispose { manager.unregisterNetworkCallback(callback) }
    }
}
