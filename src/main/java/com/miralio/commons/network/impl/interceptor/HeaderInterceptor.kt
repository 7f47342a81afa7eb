/*
 * Adds app, device and locale headers to each request whose host is not blacklisted; blacklisted
 * requests go out unchanged. It also combines app version, SDK level and carrier into one string.
 * When that string differs from the one stored in AppConfig, it stores the new string and reports
 * the change in the Devices-Data-Changed header. AppConfig is fetched through the provider on the
 * first request, not at construction.
 */
package com.miralio.commons.network.impl.interceptor

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.network.api.BlacklistHosts

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    private val context: Context,
    @Named("AppsFlyerId")
    private val appsFlyerId: String?,
    @Named("Fingerprint")
    private val fingerprint: String,
    @BlacklistHosts
    private val blacklist: List<String>,
    private val appConfigProvider: Provider<AppConfig>,
    private val buildConfig: BuildConfig,
    private val language: LanguageRepository
) : Interceptor {

    /**
     * The same AppConfig instance also serves as the lock for the compare-and-store below.
     */
    private val appConfig by lazy { appConfigProvider.get() }

    private fun isPrintableAscii(str: String): Boolean {
        // Matches OkHttp's allowed header-value characters (tab plus 0x20..0x7E), so a carrier
        // name with other characters, such as non-Latin letters, is dropped instead of making
        // addHeader throw.
        return str.all { (it.code in 32..126) || it.code == 9 } // Allow \t as well
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().apply {
            if (!blacklist.contains(chain.request().url.host)) {
                val appVersion = buildConfig.versionName
                val osVersion = Build.VERSION.SDK_INT.toString()
                val carrier = getCarrierName(context)
                // Joined without separators, and a null carrier becomes the text "null": "1.2.3" +
                // "33" + null gives "1.2.333null".
                val deviceData = appVersion + osVersion + carrier
                // Comparing and storing under one lock means that, of several concurrent requests
                // seeing the same new data, only the first reports true.
                val deviceDataChanged = synchronized(appConfig) {
                    val changed = deviceData != appConfig.deviceData
                    if (changed) {
                        appConfig.setDeviceData(deviceData)
                    }
                    changed
                }
                addHeader("User-Agent", "pa-android")
                addHeader("Accept-Language", language.language)
                addHeader("App-Version", appVersion)
                addHeader("Bundle-Id", buildConfig.applicationId)
                addHeader("OS", "Android")
                addHeader("OS-Version", osVersion)
                // Optional headers are left out when their value is null.
                appConfig.advertisingId?.let { addHeader("advertising_id", it) }
                appsFlyerId?.let { addHeader("appsflyerid", it) }
                carrier?.let { it.takeIf { isPrintableAscii(it) }?.let { addHeader("Carrier", it) } }
                addHeader("Device-Type", Build.MODEL)
                addHeader("Finger-Print", fingerprint)
                // Sent as the text "true" or "false".
                addHeader("Devices-Data-Changed", buildDataChangedValue(deviceDataChanged, chain))
            }
        }.build().let { chain.proceed(it) }

    @Suppress("DEPRECATION")
    private fun getCarrierName(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName

    private fun buildDataChangedValue(deviceDataChanged: Boolean, chain: Interceptor.Chain): String =
        (deviceDataChanged || chain.request().url.encodedPath.contains("auth/signup"))
            .toString()
            .lowercase()
}
