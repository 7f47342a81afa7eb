/*
 * Wraps a service behind a reflection proxy so that it is rebuilt whenever pins or hosts change.
 * Each call first compares the current pinning and hosts with the snapshot taken at the last
 * build, recreates the service on any difference, and then forwards the call. If the call fails
 * because the peer is unverified, the pin cache is cleared and the call is retried once on a fresh
 * service. Any other failure is rethrown unwrapped.
 */
package com.miralio.commons.network.impl.quanetra

import com.miralio.commons.network.impl.quanetra.source.HostsSource
import com.miralio.commons.network.impl.quanetra.source.PinningSource
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.net.ssl.SSLPeerUnverifiedException

class QuaneTraProxyHandler<T>(
    private val pinningSource: PinningSource,
    private val hostsSource: HostsSource,
    private val serviceFactory: () -> T,
) : InvocationHandler {

    @Volatile
    private var service: Any? = null

    @Volatile
    private var lastPinning: Map<String, List<String>>? = null

    @Volatile
    private var lastHosts: Map<String, List<String>>? = null

    /**
     * This is synchronized so that concurrent callers that see stale state build the service only
     * once. The next caller then finds fresh snapshots and skips the rebuild.
     */
    @Synchronized
    private fun refreshIfChanged() {
        if (isStale()) {
            reloadService()
        }
    }

    private fun retryAfterUnverifiedPeer(
        error: Throwable,
        method: Method,
        args: Array<out Any?>?,
    ): Any? {
        // A pin mismatch may come from outdated cached pins. Clear them, rebuild and retry once; a
        // failure of the retry is passed on unwrapped.
        if (error is SSLPeerUnverifiedException) {
            pinningSource.clearCache()
            reloadService()

            return try {
                invokeService(method, args)
            } catch (exception: InvocationTargetException) {
                throw exception.targetException
            }
        }

        throw error
    }

    private fun invokeService(method: Method, args: Array<out Any?>?): Any? = if (args == null) {
        method.invoke(service)
    } else {
        method.invoke(service, *args)
    }

    private fun reloadService() {
        service = serviceFactory()
        lastPinning = pinningSource.getPinning()
        lastHosts = hostsSource.getHosts()
    }

    /**
     * This compares maps by equality, not identity, so a new map with the same entries does not
     * cause a rebuild.
     */
    private fun isStale(): Boolean = service == null ||
            lastPinning != pinningSource.getPinning() ||
            lastHosts != hostsSource.getHosts()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        refreshIfChanged()

        return try {
            invokeService(method, args)
        } catch (exception: InvocationTargetException) {
            retryAfterUnverifiedPeer(exception.targetException, method, args)
        }
    }
}
