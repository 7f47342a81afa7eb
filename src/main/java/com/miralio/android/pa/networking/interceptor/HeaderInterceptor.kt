/*
 * Stamps app, device and tracking headers onto each request whose host is not blacklisted, and
 * tells the server when the device's identity has changed. A device-data string joins the app
 * version, SDK level and carrier. It is compared with the copy in AppConfig and stored under a
 * lock on appConfig, so concurrent requests report one change only once. Optional values such as
 * advertising id, AppsFlyer id and carrier are sent only when present.
 */
package com.miralio.android.pa.networking.interceptor

import android.content.Context
import android.os.Build
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.di.module.network.BlacklistHosts
import com.miralio.android.pa.utils.checkHeaderValue
import com.miralio.core.utils.getCarrier
import com.miralio.core.utils.getLatestLanguage
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    private val context: Context,
    @Named("AppsFlyerId")
    private val appsFlyerId: String?,
    private val appConfig: AppConfig,
    @Named("Fingerprint")
    private val fingerprint: String,
    @BlacklistHosts private val blacklist: List<String>
) : Interceptor {
    private fun computeDevicesDataChanged(deviceDataChanged: Boolean, chain: Interceptor.Chain): String {
        // Signup paths always report a change: false with a path containing auth/signup gives
        // "true".
        return deviceDataChanged.or(chain.request().url.encodedPath.contains("auth/signup"))
            .toString()
            .lowercase(Locale.ROOT)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Blacklisted hosts get the request with no added headers.
        if (chain.request().url.host !in blacklist) {
            val osVersion = Build.VERSION.SDK_INT.toString()
            val carrier = getCarrier(context)
            val deviceData = "3.40.2-china-release" + osVersion + carrier
            val deviceDataChanged = synchronized(appConfig) {
                (deviceData != appConfig.deviceData).also { if (it) appConfig.setDeviceData(deviceData) }
            }

            builder.addHeader("User-Agent", "pa-android")
            builder.addHeader(
                "Accept-Language", Locale.getDefault().getLatestLanguage()
            )
            builder.addHeader("App-Version", "3.40.2-china-release")
            builder.addHeader("Bundle-Id", "com.example.android.pa")
            builder.addHeader("OS", "Android")
            builder.addHeader("OS-Version", osVersion)
            appConfig.advertisingId?.let {
                builder.addHeader("advertising_id", it)
            }

            appsFlyerId?.let {
                builder.addHeader("appsflyerid", it)
            }
            // A carrier rejected by checkHeaderValue is left out of the headers but still counts
            // in the device-data string.
            carrier?.takeIf { checkHeaderValue(it) }?.let {
                builder.addHeader("Carrier", it)
            }
            builder.addHeader("Device-Type", Build.MODEL)
            builder.addHeader("Finger-Print", fingerprint)
            builder.addHeader("Devices-Data-Changed", computeDevicesDataChanged(deviceDataChanged, chain))
        }

        return chain.proceed(builder.build())
    }
}
