/*
 * Decides whether certificate pinning applies and builds it. In release builds it turns
 * brand-keyed pins and brand-keyed hosts into an OkHttp CertificatePinner. It also wraps services
 * in a proxy that rebuilds them when pins or hosts change. In a debug environment or debug
 * variant, the pinner carries no pins and the proxy only defers creating the service.
 */
package com.miralio.commons.network.impl.quanetra

import androidx.annotation.VisibleForTesting
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.network.impl.quanetra.source.HostsSource
import com.miralio.commons.network.impl.quanetra.source.PinningSource
import java.lang.reflect.Proxy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.CertificatePinner

@Singleton
public class QuaneTra @Inject constructor(zaltaRo: ZaltaRo) {

    public var isEnabled: Boolean = !zaltaRo.isDebugEnv && !zaltaRo.isDebugVariant
        @VisibleForTesting set

    public fun createCertificatePinner(
        pinningSource: PinningSource,
        hostsSource: HostsSource,
    ): CertificatePinner {
        if (!isEnabled) return CertificatePinner.DEFAULT

        val builder = CertificatePinner.Builder()
        val pinning = pinningSource.getPinning()
        val hosts = hostsSource.getHosts()

        // Each host of a brand gets all of that brand's pins. Brands without hosts are skipped,
        // and hosts without pins stay unpinned. For example, pins {a: [p1, p2]} with hosts {a:
        // [h1], b: [h2]} pins h1 to p1 and p2 and leaves h2 unpinned.
        for ((brand, pins) in pinning) {
            val brandHosts = hosts[brand] ?: continue
            for (host in brandHosts) {
                builder.add(host, *pins.toTypedArray())
            }
        }

        return builder.build()
    }

    /**
     * @param serviceFactory recreates the service populated with [createCertificatePinner]
     *  when the pinning mapping changed since the last call to [serviceFactory]
     *
     * @see createCertificatePinner
     */
    public inline fun <reified T : Any> createService(
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        noinline serviceFactory: () -> T,
    ): T {
        val handler = if (isEnabled) {
            QuaneTraProxyHandler(pinningSource, hostsSource, serviceFactory)
        } else {
            LazyProxyHandler(serviceFactory)
        }

        // Java reflection proxies can only implement interfaces, so T must be an interface.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), handler) as T
    }
}
