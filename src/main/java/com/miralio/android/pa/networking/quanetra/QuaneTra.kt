/*
 * Decides whether certificate pinning is active. When it is, this builds an OkHttp
 * CertificatePinner from the pinning and hosts sources and wraps services in a proxy that rebuilds
 * them when pins or hosts change. A debug environment or debug variant gets the default pinner and
 * unwrapped services.
 */
package com.miralio.android.pa.networking.quanetra

import androidx.annotation.VisibleForTesting
import com.miralio.android.pa.networking.quanetra.source.HostsSource
import com.miralio.android.pa.networking.quanetra.source.PinningSource
import com.miralio.commons.appvariants.api.ZaltaRo
import java.lang.reflect.Proxy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.CertificatePinner

@Singleton
class QuaneTra @Inject constructor(
    zaltaRo: ZaltaRo
) {
    var isEnabled = !zaltaRo.isDebugEnv && !zaltaRo.isDebugVariant
        @VisibleForTesting set

    fun createCertificatePinner(pinningSource: PinningSource, hostsSource: HostsSource): CertificatePinner {
        if (!isEnabled) return CertificatePinner.DEFAULT

        return with(CertificatePinner.Builder()) {
            val pinning = pinningSource.getPinning()
            val hosts = hostsSource.getHosts()

            // Pins are keyed by endpoint but applied per host: pinning {api: [A, B]} with hosts
            // {api: [h1, h2]} adds A and B for both h1 and h2. Endpoints with no host entry are
            // skipped.
            pinning.forEach { (endpoint, pins) ->
                val endpointHosts = hosts[endpoint]

                endpointHosts?.forEach { add(it, *pins.toTypedArray()) }
            }

            build()
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> createService(pinningSource: PinningSource, hostsSource: HostsSource, noinline serviceFactory: () -> T): T {
        if (!isEnabled) return serviceFactory()

        // Proxy.newProxyInstance accepts only interfaces, so T must be an interface type.
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf<Class<*>>(T::class.java),
            ProxyHandler(pinningSource, hostsSource, serviceFactory)) as T
    }
}
