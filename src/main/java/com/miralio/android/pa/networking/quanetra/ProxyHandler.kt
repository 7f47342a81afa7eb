/*
 * Acts as a dynamic-proxy handler that forwards each interface call to a service built by
 * serviceFactory. Before every call it compares the current pinning and hosts with the snapshots
 * taken when the service was last built, and rebuilds the service if either differs. If a call
 * fails with SSLPeerUnverifiedException, the handler clears the pin cache, rebuilds the service
 * and retries the call once.
 */
package com.miralio.android.pa.networking.quanetra

import com.miralio.android.pa.networking.quanetra.source.HostsSource
import com.miralio.android.pa.networking.quanetra.source.PinningSource
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.net.ssl.SSLPeerUnverifiedException

class ProxyHandler<T>(
    private val pinningSource: PinningSource,
    private val hostsSource: HostsSource,
    private val serviceFactory: () -> T
) : InvocationHandler {

    /**
     * These snapshot fields are written only by recreateService. They are volatile so that other
     * calling threads see the rebuilt values.
     */
    @Volatile
    private var target: Any? = null
    @Volatile
    private var cachedPinning: PinningList? = null
    @Volatile
    private var cachedHosts: Map<Endpoint, List<HostName>>? = null

    @Synchronized private fun refreshIfChanged() {
        if (isStale()) {
            recreateService()
        }
    }

    // On a pin mismatch, drop cached pins, rebuild the service and retry once.
    private fun handleUnverified(error: Throwable, method: Method, args: Array<out Any>?): Any? =
        when (error) {
            is SSLPeerUnverifiedException -> {
                pinningSource.clearCache()

                recreateService()

                try {
                    invokeTarget(method, args)
                } catch (e: InvocationTargetException) {
                    // A failure on the retry is unwrapped and thrown as is, with no further retry.
                    throw e.targetException
                }
            }
            else -> throw error
        }

    private fun invokeTarget(method: Method, args: Array<out Any>?): Any? {
        // Proxy passes null args for methods with no parameters, so the spread form is used only
        // when args exist.
        return if (args == null) method.invoke(target) else method.invoke(target, *args)
    }

    private fun recreateService() {
        target = serviceFactory()
        cachedPinning = pinningSource.getPinning()
        cachedHosts = hostsSource.getHosts()
    }

    /**
     * The maps are compared by equality, so a newly built map with the same contents does not
     * trigger a rebuild.
     */
    private fun isStale(): Boolean =
        target == null ||
            cachedPinning != pinningSource.getPinning() ||
            cachedHosts != hostsSource.getHosts()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        refreshIfChanged()

        return try {
            invokeTarget(method, args)
        } catch (e: InvocationTargetException) {
            handleUnverified(e.targetException, method, args)
        }
    }
}
