/*
 * Reports whether the device has internet access, built on Android's ConnectivityManager.
 * connectivityStatusFlow is a cold flow: each collector sends the current status first, then
 * Connected or Offline as matching networks appear or are lost. subscribe collects that flow in
 * the caller's scope and copies each value into mutableStatus, which stateFlow exposes read-only.
 * stateFlow therefore stays Unknown until subscribe is running.
 */
package com.salesforce.android.smi.common.internal.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus.Connected
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus.Offline
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus.Unknown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Monitors network availability.
 *
 * @param connectivityManager The [ConnectivityManager] used to observe the network.
 */
public class NetworkStateManager private constructor(private val connectivityManager: ConnectivityManager) {
    private val mutableStatus = MutableStateFlow<NetworkConnectivityStatus>(Unknown)

    public val stateFlow: StateFlow<NetworkConnectivityStatus> = mutableStatus.asStateFlow()

    /**
     * Each collector registers its own callback, which is removed again when that collection ends.
     */
    public val connectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // trySend is used because the callback is not a coroutine and cannot suspend.
                trySend(Connected)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySend(Offline)
            }
        }

        // Only networks that have internet, are validated, and run over Wi-Fi or cellular trigger
        // these callbacks.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // Sending the current status first gives collectors a value without waiting for a
        // callback. isConnected checks only the internet capability of the active network, so this
        // first value can differ from what the request filter would report.
        if (isConnected())
            trySend(Connected)
        else
            trySend(Offline)

        connectivityManager.registerNetworkCallback(request, callback)
        // awaitClose keeps the flow open until the collector cancels. callbackFlow throws an error
        // if its block ends without it.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    /**
     * Returns `true` if the active network has internet capability.
     */
    public fun isConnected(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * Allows connection state changes to be consumed. You must provide your own [CoroutineScope].
     */
    public suspend fun subscribe(scope: CoroutineScope) {
        // This suspends until the scope is cancelled, because collecting a StateFlow never ends on
        // its own. Callers should run it in a launched coroutine.
        connectivityStatusFlow.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = Unknown)
            .collectLatest { status ->
                mutableStatus.value = status
            }
    }

    public companion object {
        /**
         * Creates a new [NetworkStateManager].
         */
        public fun create(connectivityManager: ConnectivityManager): NetworkStateManager =
            NetworkStateManager(connectivityManager)
    }
}
