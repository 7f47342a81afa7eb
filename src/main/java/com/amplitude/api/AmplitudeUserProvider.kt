/*
 * Builds an ExperimentUser from an AmplitudeClient's user and device IDs plus device facts.
 * getUser fetches the IDs through awaitInitialization, which blocks the calling thread until the
 * client reports itself initialized and then loads the app version and carrier. The fixed fields
 * come from Locale and Build when the object is created, while appVersion and carrier stay null
 * until that first wait completes.
 */
package com.amplitude.api

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.ExperimentUserProvider
import com.amplitude.experiment.util.Logger
import java.util.Locale

@Deprecated(
    "Update your version of the amplitude analytics SDK to 2.36.0+ and for seamless integration with" +
        " the amplitude analytics SDK"
)
class AmplitudeUserProvider(private val amplitudeClient: AmplitudeClient) : ExperimentUserProvider {
    private var appVersion: String? = null
    private var carrier: String? = null
    /**
     * Set after the first completed wait, so later getUser calls skip both the polling and the
     * reloading of appVersion and carrier.
     */
    private var initialized = false
    private val platform: String = "Android"
    private val language: String = Locale.getDefault().language
    private val os: String = "android ${Build.VERSION.RELEASE}"
    private val deviceBrand: String = Build.BRAND
    private val deviceManufacturer: String = Build.MANUFACTURER
    private val deviceModel: String = Build.MODEL

    /**
     * Leaves carrier unchanged when the client has no context or the system service lookup throws,
     * since the exception is swallowed.
     */
    private fun loadCarrier() {
        amplitudeClient.context?.let { context ->
            try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                this.carrier = telephonyManager.networkOperatorName
            } catch (ignored: Exception) {
                // Not sure this is possible or how
            }
        }
    }

    private fun loadAppVersion() {
        amplitudeClient.context?.let { context ->
            try {
                this.appVersion =
                    context.packageManager.getPackageInfo(amplitudeClient.context.packageName, 0).versionName
            } catch (ignored: Exception) {
            }
        }
    }

    private fun awaitDeviceId(): String? {
        awaitInitialization()
        return amplitudeClient.deviceId
    }

    private fun awaitUserId(): String? {
        awaitInitialization()
        return amplitudeClient.userId
    }

    private fun awaitInitialization() {
        if (this.initialized) {
            return
        }
        val delayMilliseconds = 20L
        val before = System.nanoTime()
        // Polls every 20 ms with no timeout, so this loops for as long as the client stays
        // uninitialized; interrupts are swallowed and polling continues.
        while (!amplitudeClient.initialized) {
            try {
                Thread.sleep(delayMilliseconds)
            } catch (ignored: InterruptedException) {
            }
        }
        loadAppVersion()
        loadCarrier()
        this.initialized = true
        val after = System.nanoTime()
        // Converts elapsed nanoseconds to milliseconds, so 40,000,000 ns is logged as 40.000 ms.
        Logger.d(
            String.format(
                "Waited %.3f ms for Amplitude SDK initialization",
                (after - before) / 1000000.0
            )
        )
    }

    override fun getUser(): ExperimentUser {
        val builder = ExperimentUser.builder()
        // awaitUserId runs first, so the wait and both loaders have finished by the time
        // appVersion and carrier are read below.
        builder.userId(awaitUserId())
        builder.deviceId(awaitDeviceId())
        builder.version(this.appVersion)
        builder.platform(this.platform)
        builder.language(this.language)
        builder.os(this.os)
        builder.deviceBrand(this.deviceBrand)
        builder.deviceManufacturer(this.deviceManufacturer)
        builder.deviceModel(this.deviceModel)
        builder.carrier(carrier)
        return builder.build()
    }
}
