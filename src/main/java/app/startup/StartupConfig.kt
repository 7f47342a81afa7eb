package app.startup

import analytics4.UserProperty
import analytics4.EventSink
import app.config2.RemoteConfigRepository
import app.location.store.KeyValueStore
import app.navigation13.ScreenFactory
import app.startupconfig.StartupConfigRepository
import com.miralio.commons.appvariants.api.ZaltaRo
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Provides app startup configuration.
 */
class StartupConfig(
    private val preferences: KeyValueStore,
    private val remoteConfig: RemoteConfigRepository,
    private val appAnalytics: EventSink,
    private val zaltaRo: ZaltaRo,
    private val buildConfig: ScreenFactory,
    private val startupConfigRepository: StartupConfigRepository,
) {

    /**
     * Returns the APK download link.
     */
    suspend fun getDownloadLink(): String {
        return remoteConfig.getString("download-link-miralio-trader-apk")

            // Fallback links when the remote config has no value.
            ?: if (zaltaRo.isDebug) "https://download.example/apk/trader-app.apk"
            else "https://download.example/apk/trader.apk"
    }

    /**
     * Returns the latency measure timeout in milliseconds.
     */
    suspend fun getLatencyMeasureMillis(): Long {
        val configValue = remoteConfig.getValueAs(
            key = "latency_measure",
            targetClass = ArtificialTickTimeout::class.java,
        )

        // The config holds seconds, so a timeout of 3 gives 3000 ms; a missing or unparsable entry
        // yields 0.
        return configValue
            ?.getTimeout()
            ?.toLong()
            ?.let { TimeUnit.SECONDS.toMillis(it) }
            ?: 0L
    }

    /**
     * Returns the primary url from the cached startup config.
     */
    fun getPrimaryUrl(): String {
        return startupConfigRepository.getCachedConfig().urls.primary
    }


    /**
     * Returns install id.
     */
    fun getInstallId(): String {
        // Fast path without locking; the lock is taken only while no id is stored yet.
        val existingId = preferences.getString("install_id", null)
        if (existingId != null) {
            return existingId
        }
        else synchronized(this) {
            // Re-read under the lock so two callers that both missed the first check on this
            // instance end up with one stored id.
            val existingId = preferences.getString("install_id", null)
            return if (existingId != null) {
                existingId
            }
            else {
                val installId = UUID.randomUUID().toString()
                preferences.putString("install_id", installId)
                installId
            }
        }
    }

    /**
     * Returns a string value from remote config, or null when it is blank.
     */
    suspend fun getRemoteString(key: String): String? {
        return remoteConfig.getString(key)
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns the secondary url from the cached startup config.
     */
    fun getSecondaryUrl(): String {
        return startupConfigRepository.getCachedConfig().urls.secondary
    }

    /**
     * Returns whether TC analyst views are enabled.
     */
    suspend fun fetchTcAnalystViews(): Boolean {
        // Analyst views, calendar and news default to enabled when the key is absent, and the
        // resolved value is also sent as an analytics user property.
        val tcAnalystViews = remoteConfig.getBoolean("tc-analyst-views") ?: true
        appAnalytics.onEvent(UserProperty("tc-analyst-views", tcAnalystViews.toString()))
        return tcAnalystViews
    }

    /**
     * Returns whether candle caching is enabled, depending on account type.
     */
    suspend fun isCandleCacheEnabled(isLive: Boolean): Boolean {
        // Live and demo accounts read separate flags; both default to off.
        return remoteConfig.getBoolean(if (isLive) "candle-cache" else "demo-candle-cache")
            ?: false
    }

    /**
     * Returns whether crypto instruments are hidden.
     */
    suspend fun isCryptoHidden(): Boolean {
        return remoteConfig.getBoolean("feature-hide-crypto") ?: false
    }

    /**
     * Returns whether the calendar is enabled.
     */
    suspend fun isCalendarEnabled(): Boolean {
        val calendar = remoteConfig.getBoolean("calendar") ?: true
        appAnalytics.onEvent(UserProperty("calendar", calendar.toString()))
        return calendar
    }

    /**
     * Returns whether HMR on chart is enabled.
     */
    suspend fun isHmrOnChartEnabled(): Boolean {
        return remoteConfig.getBoolean("feature-hmr-on-chart")
            ?: false
    }

    /**
     * Returns whether news are enabled.
     */
    suspend fun isNewsEnabled(): Boolean {
        val news = remoteConfig.getBoolean("news") ?: true
        appAnalytics.onEvent(UserProperty("news", news.toString()))
        return news
    }

    /**
     * Returns whether the minimum app version from remote config is above the current one.
     */
    suspend fun isAppVersionSupported(): Boolean {
        // A missing or non-numeric value returns false without any comparison.
        val minVersion = remoteConfig.getString("android-min-app-version")?.toIntOrNull()
            ?: return false

        val currentVersion = 2001175
        // True only when the remote minimum is strictly greater than the built-in version number.
        return minVersion > currentVersion
    }
}
