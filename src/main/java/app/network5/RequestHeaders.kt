/*
 * Produces the header map for one request URL. It holds fixed app identifiers, locale, OS and
 * device values, the stored advertising, Firebase and AppsFlyer ids, and a flag that says whether
 * device data changed. Each call compares the device-data string with the one in preferences and
 * writes it back, so building headers also updates shared state. Signup URLs also get geo country
 * and app version headers.
 */
package app.network5

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.deeplink2.AppsFlyerSetup
import app.locale.LanguageRepository
import app.navigation13.ScreenFactory
import app.services.StorageServices
import app.startup.StartupConfig
import app.startupconfig.StartupConfigRepository
import ralsarex.theme.RalsaRexTheme
import strings.deviceDataOf

/**
 * Builds per-request headers.
 */
class RequestHeaders(
    private val context: Context,
    private val appsFlyer: AppsFlyerSetup,
    private val fingerprint: String,
    private val appConfig: StartupConfig,
    private val buildConfig: ScreenFactory,
    private val languageRepository: LanguageRepository,
    private val firebaseStorage: StorageServices,
    private val singularStorage: RalsaRexTheme,
    private val startupConfigRepository: StartupConfigRepository,
) {

    fun buildHeaders(url: String): Map<String, String> = buildMap {
        val osVersion = Build.VERSION.SDK_INT.toString()
        val deviceType = Build.MODEL

        // The carrier name is null when the telephony service is unavailable or reports a blank
        // operator name.
        @Suppress("DEPRECATION")
        val carrierName = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName
            ?.takeIf { it.isNotBlank() }

        val fullDeviceData = deviceDataOf("3.64.9-real-release", osVersion, carrierName)
        // Locking appConfig makes the read, compare and store one step. With "A" stored and "B"
        // computed, only the first concurrent call sees true and saves "B", and later calls see
        // false.
        val devicesDataChanged = synchronized(appConfig) {
            val previousDeviceData = appConfig.preferences.get<String?>("device_data")
            val changed = fullDeviceData != previousDeviceData
            if (changed) {
                appConfig.preferences.set(fullDeviceData, "device_data")
            }
            changed
        }

        put("User-Agent", "pa-android")
        put("Accept-Language", languageRepository.resolveLanguage())
        put("App-Version", "3.64.9-real-release")
        put("Bundle-Id", "com.example.android.pa")
        put("OS", "Android")
        put("OS-Version", osVersion)

        // Each id is sent twice with the same value, once under an underscore name and once under
        // a hyphen name.
        appConfig.preferences.get<String?>("advertising_id")?.let { adId ->
            put("advertising_id", adId)
            put("advertising-id", adId)
        }
        firebaseStorage.storage.get<String?>("app_instance_id")?.let { instanceId ->
            put("firebase_instance_id", instanceId)
            put("firebase-instance-id", instanceId)
        }

        appsFlyer.appsFlyerLazy.value.getAppsFlyerUID(appsFlyer.context)?.let { uid ->
            put("appsflyerid", uid)
        }

        // Header values may only hold a tab or printable ASCII
        carrierName
            ?.takeIf { name -> name.all { it == '\t' || it in ' '..'\u007e' } }
            ?.let { put("Carrier", it) }
        put("Device-Type", deviceType)
        put("Finger-Print", fingerprint)

        // Signup URLs always send "true", even when the device data has not changed.
        put(
            "Devices-Data-Changed",
            (
                url.contains("auth/signup") ||
                        url.contains("auth/g-signup") ||
                        devicesDataChanged
                ).toString().lowercase()
        )


        // The match is a substring check, so any URL that contains either path qualifies, whatever
        // its host or query.
        if (url.contains("auth/signup") || url.contains("auth/g-signup")) {
            val ipCountry = startupConfigRepository.cachedConfig.geo.country
            ipCountry?.let {
                put("ip_country", ipCountry)
            }
            put("app_version", "3.64.9-real-release")
        }
    }
}
