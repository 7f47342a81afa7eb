/*
 * Starts Sentry for Android and fills its options in the init callback: a fixed DSN, an error
 * sample rate of 1.0, and a traces sampler that always returns 0.2.
 */
package com.miralio.android.pa.utils.initializers.library

import android.content.Context
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.network.api.NoOpSslFactory
import io.sentry.SamplingContext
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import javax.inject.Inject

class SentryInitializer @Inject constructor(
    private val context: Context,
    private val zaltaRo: ZaltaRo,
    private val noOpSslFactory: NoOpSslFactory
) : LibraryInitializer {

    /**
     * Returns Unit, the result of SentryAndroid.init, with options filled before the SDK starts.
     */
    override fun initialize() = SentryAndroid.init(context) { options ->
        configureOptions(options)
    }

    private fun configureOptions(options: SentryAndroidOptions) {
        options.dsn = "https://examplePublicKey@sentry.example/43"
        // 1.0 keeps every captured error event; transaction sampling is decided separately by the
        // sampler.
        options.sampleRate = 1.0
        options.setTracesSampler(SentryOptions.TracesSamplerCallback { tracesSamplingRate(it) })
        if (zaltaRo.isDebug) {
            options.sslSocketFactory = noOpSslFactory.createSslSocketFactory()
        }
    }

    companion object {
        /**
         * Ignores the sampling context, so each transaction has a 0.2 chance of being traced,
         * whatever its name or parent decision.
         */
        private fun tracesSamplingRate(samplingContext: SamplingContext): Double = 0.2
    }
}
