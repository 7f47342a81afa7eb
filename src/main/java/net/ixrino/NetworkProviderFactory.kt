/*
 * Supplies network loaders as a ResultListener, and offers a static check of the active network's
 * transport. createLoader ignores its argument and builds a new NetworkProvider with the stored
 * context and 2 on each call.
 */
package net.ixrino

import android.content.Context
import android.net.ConnectivityManager
import loader.Loader
import loader.LoaderFactory
import loader.NetworkProvider
import loader.ResultListener

class NetworkProviderFactory(
    val context: Context,
    // Accepted from callers; it does not change the factory.
    kind: Int
) : ResultListener {

    override fun createLoader(listener: LoaderFactory): Loader {
        return NetworkProvider(context, 2)
    }

    companion object {

        @JvmStatic
        fun hasTransport(context: Context, transport: Int): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            if (network != null) {
                val capabilities = cm.getNetworkCapabilities(network)
                if (capabilities != null) {
                    return capabilities.hasTransport(transport)
                }
            }
            return false
        }
    }
}
