/*
 * Routes network availability changes to one of two listeners, chosen by `callId`. Id 0 passes the
 * network and an available flag to `ServiceLocator.updateNetworkState`. Any other id takes a
 * `DispatchingHandler` from a `MultiTypeHolder` and marks its target offline or online,
 * reconnecting only when the network returns.
 */
package http.cache

import analytics5.ClassLoaderHolder
import android.net.ConnectivityManager
import android.net.Network
import app.compose3.DispatchingHandler
import app.di8.MultiTypeHolder
import app.factory7.ServiceLocator

class NetworkStateCallback(private val callId: Int, private val listener: Any): ConnectivityManager.NetworkCallback() {

    @Suppress("MagicNumber")
    override fun onAvailable(network: Network) {
        when (callId) {
            0 -> {
                val listener = listener as ServiceLocator

                ServiceLocator.updateNetworkState(listener, network, true)
            }
            else -> {
                val listener = this.listener as MultiTypeHolder
                val dispatchingHandler = listener.tertiary as DispatchingHandler?

                if (dispatchingHandler != null) {
                    val webSocketListener = dispatchingHandler.target as ClassLoaderHolder

                    webSocketListener.logger.info("AndroidNetworkListener, onNetworkAvailable.")

                    // The flag is cleared before `reconnect` runs, so the reconnect sees the state
                    // as online.
                    webSocketListener.state.offline = false

                    webSocketListener.reconnect()
                }
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onLost(network: Network) {
        when (callId) {
            0 -> {
                val listener = listener as ServiceLocator

                ServiceLocator.updateNetworkState(listener, network, false)
            }
            else -> {
                val listener = this.listener as MultiTypeHolder
                val dispatchingHandler = listener.tertiary as DispatchingHandler?

                if (dispatchingHandler != null) {
                    val webSocketListener = dispatchingHandler.target as ClassLoaderHolder

                    webSocketListener.logger.info("AndroidNetworkListener, onNetworkUnavailable.")

                    // Loss only sets the flag and logs; nothing is disconnected here.
                    webSocketListener.state.offline = true
                }
            }
        }
    }
}
