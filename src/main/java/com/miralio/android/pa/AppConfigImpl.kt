/*
 * Resolves app settings from three sources: a general key-value store for per-install and session
 * state, remote config for feature flags and help or service URLs, and hardcoded defaults. Most
 * remote-backed getters fall back to a fixed URL or flag value when the key is missing, and
 * several treat blank values as missing too. Storage-backed properties pair a getter with a setter
 * or set method, so a value persists until it is overwritten or deleted. Some flag getters also
 * push the resolved value to analytics as a user property on every read. The mobile API host list,
 * when remote values exist, writes them through to storage and then appends fixed hosts.
 */
package com.miralio.android.pa

import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.network.api.urls.MpsoApiUrl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.models.ArtificialTickTimeout
import com.miralio.android.pa.models.SalesForceConfig
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.android.pa.utils.InstallIdFactory
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.experiments.api.Group
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.core.utils.nullIfBlank
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.presentation.analytics.DefaultTPSLExperiment
import com.google.gson.reflect.TypeToken
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the synchronized block in installId locks the one instance that
 * injected callers share.
 */
@Singleton
class AppConfigImpl @Inject constructor(
        @GeneralStorage private val storage: KeyValueStorage,
        private val remoteConfig: RemoteConfig,
        private val experimentManager: ExperimentManager,
        private val appAnalytics: AppAnalytics,
        @MpsoApiUrl private val mpsoApiUrl: String,
        private val zaltaRo: ZaltaRo,
        private val languageRepository: LanguageRepository
) : AppConfig {

    override val isPhoneRequired: Boolean
        get() = false

    override val isApkUpdateSupported: Boolean
        get() = true

    /**
     * Blank remote strings are turned into null here, so callers' ?: fallbacks also apply to empty
     * values, not only to missing keys.
     */
    private fun getRemoteString(key: String) = remoteConfig.getString(key).nullIfBlank()

    /**
     * The remote value is decoded as a string list through STRING_LIST and needs an exact match; a
     * missing or undecodable list gives false.
     */
    override fun isPromoUrlSupported(url: String): Boolean =
            remoteConfig.get<List<String>>("promo_urls", STRING_LIST)?.contains(url) ?: false

    /**
     * Reads true while nothing is stored, so an install counts as organic until something
     * explicitly stores false.
     */
    override var isOrganicInstall: Boolean
        get() = storage.get("is_organic", Boolean::class.java) ?: true
        set(organic) {
            storage.put("is_organic", organic)
        }

    override val defaultMiniLeverage: String
        get() = "2000"

    override val defaultWatchList: List<String>
        get() = listOf("BTCUSD", "XAUUSD", "AAPL", "EURUSD", "ETHUSD", "GBPUSD", "USDJPY", "USTEC", "USOIL")

    override val advertisingId: String?
        get() = storage.get("advertising_id", String::class.java)

    override fun setAdvertisingId(id: String) {
        storage.put("advertising_id", id)
    }

    override var auxAppsflyerId: String?
        get() = storage.get("aux_appsflyer_id", String::class.java)
        set(id) {
            storage.put("aux_appsflyer_id", id)
        }

    override val pushToken: String?
        get() = storage.get("push_token", String::class.java)

    override fun setPushToken(value: String) {
        storage.put("push_token", value)
    }

    override val pushProvider: String?
        get() = storage.get("push_provider", String::class.java)

    override fun setPushProvider(value: String) {
        storage.put("push_provider", value)
    }

    override val pushDeviceId: String?
        get() = storage.get("push_device_id", String::class.java)

    override fun setPushDeviceId(value: String) {
        storage.put("push_device_id", value)
    }

    override val isPushesEnabled: Boolean
        get() = true

    /**
     * Stays false until setConversionDataReceived stores true; nothing in this class stores false
     * again.
     */
    override val isConversionDataReceived: Boolean
        get() = storage.get("conversion_received", Boolean::class.java) ?: false

    override fun setConversionDataReceived() {
        storage.put("conversion_received", true)
    }

    /**
     * Trading is enabled only for MT5 accounts; any other platform gives false.
     */
    override fun isTradingEnabled(account: AccountModel): Boolean =
            account.platform == Platform.MT5

    override var agent: String?
        get() = storage.get("agent", String::class.java)
        set(agent) {
            storage.put("agent", agent)
        }

    override var crossPromotion: String?
        get() = storage.get("cross_promotion", String::class.java)
        set(name) {
            storage.put("cross_promotion", name)
        }

    override fun getMT5WebTerminalUrl(account: AccountModel, language: String): String {
        val isMt5WebTerminal = remoteConfig.getBoolean("new_mt_webterminal_domain_enabled") ?: false
        val server = "mt5${account.server.code.removePrefix("mt5_vc_")}"
        return if (isMt5WebTerminal) {
            remoteConfig.getString("web_mt5_url")
                    .let { mt5WebTerminalUrl ->
                        (mt5WebTerminalUrl ?: "https://{server}.webterm.example/terminal")
                                .replace("{server}", server)
                    } + "?login=${account.number}&lang=$language&save_password=on"
        } else {
            // The legacy branch uses the server name rather than its code, and puts it into the
            // servers, trade_server and demo_server parameters alike.
            val serverName = account.server.name
            val loginNumberQuery = "&save_password=on&login=${account.number}"
            "https://metatraderweb.app/trade/?m=1&version=5&servers=$serverName&trade_server=$serverName&demo_server=$serverName&demo_type=forex,forex-usd&demo_leverage=1,33,100,300,500" +
                    if (account.isDemo()) {
                        // Demo accounts also get a preset symbol list after the login parameters;
                        // real accounts get only the login parameters.
                        loginNumberQuery + "&symbols=BTCUSDm,BCHUSDm,ETHUSDm,EURUSDm,USDJPYm,GBPUSDm,USDCHFm,NZDUSDm,XAUUSDm,XAGUSDm"
                    } else loginNumberQuery
        }
    }

    /**
     * Elvis binds tighter than ">", so a missing or non-numeric remote value becomes 0 and gives
     * false. Example: "2001053" gives true and "2001052" gives false.
     */
    override fun needUpdate(): Boolean =
            remoteConfig.getString("android-min-app-version")?.toIntOrNull() ?: 0 > 2001052

    override val cymeNexProtectionUrl: String
        get() = getRemoteString("stop_out_protection_help_page") ?: "https://help.brokerage.example/hc/en-us/articles/360011050319?tab=tab3"
    override val priceGapProtectionUrl: String
        get() = getRemoteString("price_gap_protection_help_page") ?: "https://help.brokerage.example/hc/en-us/articles/360009664679-Price-Gap-Protection"
    override val ultraTightStopLevelsUrl: String
        get() = getRemoteString("stop_levels_help") ?: "https://help.brokerage.example/hc/en-us/articles/360011676519-Stop-Levels"
    override val swapFreeUrl: String
        get() = getRemoteString("swap_free_link") ?: "https://help.brokerage.example/hc/en-us/articles/4402341895570"
    /**
     * Appended directly to helpCenterUrl, whose default ends in "/", so no separator is added
     * here.
     */
    override val cymeNexHelpCenterUrl: String
        get() = "${helpCenterUrl}en-us/articles/360011050319?tab=tab3"
    override val marginRequirementsUrl: String
        get() = "${websiteUrl.removeSuffix("/")}/leverage"

    /**
     * BuildConfig.Languages is copied into a new list on every read.
     */
    override val supportedLanguages: List<String>
        get() = BuildConfig.Languages.toList()

    override val chartTypes: List<ChartType>
        get() = listOf(
                ChartType.LINE, ChartType.BAR, ChartType.CANDLE
        )

    override val defaultInstrument: String
        get() = "BTCUSD"

    override val supportEmail: String
        get() = "support@brokerage.example"

    override val deviceData: String?
        get() = storage.get("device_data", String::class.java)

    override fun setDeviceData(value: String) {
        storage.put("device_data", value)
    }

    override val installId: String
        get() {
            // The fast path skips locking once an id has been stored.
            storage.getString("install_id")?.let {
                return it
            }
            // Checked again under the lock so only one id is ever generated
            synchronized(this) {
                val id = storage.getString("install_id") ?: run {
                    // The id is created on first access and persisted, so later reads return the
                    // same value for as long as storage keeps it.
                    val uuid = InstallIdFactory().create()
                    storage.putString("install_id", uuid)
                    return@run uuid
                }
                return id
            }
        }

    /**
     * Real and demo accounts use separate remote keys, and either key defaults to false.
     */
    override fun isCandleCacheEnabled(real: Boolean): Boolean =
            (remoteConfig.getBoolean(if (real) "candle-cache" else "demo-candle-cache")
                    ?: false)

    /**
     * A blank or missing remote value is replaced by the default template, and {lng} is
     * substituted in either one. Example: lang "de" gives "...?lang=de&action=login".
     */
    override fun getPartnerLoginUrl(lang: String): String =
            getRemoteString("partner_login_url")
                    .orEmpty()
                    .ifEmpty { "https://my.affiliates-portal.example/?lang={lng}&action=login" }
                    .replace("{lng}", lang)

    override val partnerUrl: String
        get() = getRemoteString("partner_site_url") ?: "https://www.affiliates-portal.example"

    /**
     * The getter has a side effect. Each read sends the resolved value, which defaults to true, as
     * a user property under the same key.
     */
    override val isAnalyticsEnabled: Boolean
        get() = (remoteConfig.getBoolean("tc-analyst-views") ?: true)
                .also { isEnabled ->
                    appAnalytics.setUserProperty(
                            UserProperty("tc-analyst-views", isEnabled.toString())
                    )
                }

    /**
     * Same pattern as isAnalyticsEnabled, reported under "calendar".
     */
    override val isEconomicCalendarEnabled: Boolean
        get() = (remoteConfig.getBoolean("calendar") ?: true)
                .also { isEnabled ->
                    appAnalytics.setUserProperty(
                            UserProperty("calendar", isEnabled.toString())
                    )
                }

    /**
     * Same pattern again, reported under "news".
     */
    override val isNewsEnabled: Boolean
        get() = (remoteConfig.getBoolean("news") ?: true)
                .also { isEnabled ->
                    appAnalytics.setUserProperty(
                            UserProperty("news", isEnabled.toString())
                    )
                }

    override val isCryptoHidden: Boolean
        get() = remoteConfig.getBoolean("feature-hide-crypto") ?: false

    /**
     * Returned as is, so it may be null and is not checked for blank values.
     */
    override val premarketHours: String?
        get() = remoteConfig.getString("premarket-schedule")

    override val articleShareUrl: String
        get() {
            val url = remoteConfig.getString("article_share_url").nullIfBlank()

            return url ?: "https://functions.brokerage.example/api/sharing/"
        }

    override val isFeaturedIdeasEnabled: Boolean
        get() = remoteConfig.getBoolean("tc-featured-ideas") ?: false

    override val isDefaultOrderFormEnabled: Boolean
        get() = remoteConfig.getBoolean("feature-default-order-form") ?: false

    override val isTradingCentralShareEnabled: Boolean
        get() = remoteConfig.getBoolean("tc_share") ?: false

    override var lastLoginHash: String?
        get() = storage.get("last_login_hash", String::class.java)
        set(hash) {
            storage.put("last_login_hash", hash)
        }

    /**
     * Returns the host names that the mobile API can be reached at. Remote hosts come first and
     * are followed by the stored list and then the fixed fallback hosts.
     */
    override var mobileApiUrlList: List<String>
        set(urls) {
            storage.put("mobile_api_urls_list", urls)
        }
        get() {
            // In the debug environment only the host of the fixed debug URL is returned, and
            // remote config, storage and the fallback hosts are ignored.
            if (zaltaRo.isDebugEnv) {
                return listOf(URL("https://api.tradeportal.example/api/").host)
            }
            // The key may hold a list or a single string. If list decoding yields null, the raw
            // string is wrapped into a one-element list.
            val remoteSettingsList = (remoteConfig.get<List<String>>("mobile-api-url", STRING_LIST)
                ?: remoteConfig.getString("mobile-api-url")?.let {
                    listOf(it)
                }.orEmpty())
            val firebaseList = remoteConfig.get<List<String>>("mobile-api-url-alt", STRING_LIST)
                .orEmpty()
            val fullList = remoteSettingsList + firebaseList
            val urlList = fullList.mapNotNull {
                try {
                    if (it.contains("http")) URL(it).host else it
                } catch (t: Throwable) {
                    null
                }
            }
            // A non-empty remote result is written through the setter before the fixed hosts are
            // appended. Later reads with no remote values then reuse the last list seen.
            // distinct() removes duplicates and keeps the first occurrence, so remote hosts keep
            // their priority.
            return (((if (urlList.isNotEmpty()) {
                mobileApiUrlList = urlList
                urlList
            } else {
                null
            }) ?: storage.get<List<String>>("mobile_api_urls_list", STRING_LIST)
            .orEmpty())
            + listOf(
                "api.tradeportal.example",
                "api.tradeportal-alt.example",
                "api.tradeapp.example",
                "api.tradeapp-alt.example",
                "api.tradeapp-backup.example"
            )).distinct()
        }

    override val KYCCssUrl: String?
        get() = getRemoteString("kyc_frame_css_url")

    /**
     * The debug environment always uses the fixed URL. Otherwise a blank or missing remote value
     * falls back to the same URL.
     */
    override val lordeRixUrl: String
        get() = (if (zaltaRo.isDebugEnv) null else getRemoteString("kyc_widget_url"))
                ?: "https://md.tradeportal.example/mfp/kyc-status-widget/frame/"

    override val accountTerminationUrl: String
        get() = getRemoteString("account_termination_url")
                ?: "https://help.brokerage.example/hc/en-us/articles/4405523320594"

    override val accountAppUrl: String
        get() = (if (zaltaRo.isDebugEnv) null else getRemoteString("security_type_url"))
                ?: "https://md.tradeportal.example/myaccount/"

    override val kycAppUrl: String
        get() = (if (zaltaRo.isDebugEnv) null else getRemoteString("kyc_iframe_url"))
                ?: "https://md.tradeportal.example/kyc/"

    /**
     * Not blank-checked, so an empty remote string is returned as is. Only a null value falls back
     * to a flavor-specific APK link.
     */
    override val apkUrl: String
        get() = remoteConfig.getString("download-link-miralio-trader-apk")
            ?: if (zaltaRo.isChinaFlavor) {
                "https://download.apkhost.example/apk/brokerage-app.apk"
            } else {
                "https://download.apkhost.example/apk/brokerage.apk"
            }

    /**
     * Reads the same remote key as apkUrl but falls back to a link template. {campaign} is cleared
     * and {channel} becomes channel.id. Example: id "menu" gives "...&c=&af_channel=menu".
     */
    override fun getTraderAppDownloadUrl(channel: DownloadTraderAppChannel): String {
        return (remoteConfig.getString("download-link-miralio-trader-apk")
                ?: "https://go.onelink.me/ONELINK_TEMPLATE_ID?pid=cross_promotion&c={campaign}&af_channel={channel}")
            .replace("{campaign}", "")
            .replace("{channel}", channel.id)
    }

    /**
     * An empty stored string is treated as unset.
     */
    override val mobileApiUrl: String?
        get() = storage.get("mobile_api_url", String::class.java)
                ?.takeIf { it.isNotEmpty() }

    override fun setMobileApiUrl(url: String) {
        storage.put("mobile_api_url", url)
    }

    /**
     * Stored as epoch milliseconds from Date().time and read back as a Long.
     */
    override val lastLoginDate: Date?
        get() = storage.get("last_login_time", java.lang.Long.TYPE)
                ?.let { Date(it) }

    override fun setLastLoginDate() {
        storage.put("last_login_time", Date().time)
    }

    override val firstLoginDate: Date?
        get() = storage.get("first_login_time", java.lang.Long.TYPE)
                ?.let { Date(it) }

    override fun setFirstLoginDate() {
        storage.put("first_login_time", Date().time)
    }

    override fun savePartnerData(cookie: String) {
        storage.put("PARTNER_COOKIE", cookie)
    }

    override val partnerData: String?
        get() = storage.get("PARTNER_COOKIE", String::class.java)

    override fun clearPartnerData() {
        storage.delete("PARTNER_COOKIE")
    }


    override val appsflyerStore: String?
        get() = "brokerage".takeIf { it.isNotEmpty() }

    override val firstAppVersion: String?
        get() = storage.get("first_app_version", String::class.java)

    override fun setFirstAppVersion(version: String) {
        storage.put("first_app_version", version)
    }

    override val firstAppVersionCode: Int?
        get() = storage.get("first_app_version_code", Int::class.java)

    override fun setFirstAppVersionCode(code: Int) {
        storage.put("first_app_version_code", code)
    }

    /**
     * True only when the first installed version equals this exact string.
     */
    override val isClearInstalledAppVersion: Boolean
        get() = firstAppVersion == "3.40.2-china-release"

    /**
     * The remote timeout is given in seconds and converted to milliseconds, so 5 becomes 5000. A
     * missing config or timeout gives 0.
     */
    override val artificialTickTimeout: Long
        get() = remoteConfig.get("latency_measure", ArtificialTickTimeout::class.java)
                ?.timeout?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                ?: 0

    override val isHmrIndicatorAvailable: Boolean
        get() = remoteConfig.getBoolean("feature-hmr-on-chart") ?: false

    override var welcomeMinDeposit: Int?
        get() = storage.get("welcome_min_deposit", Int::class.java)
        set(minDeposit) {
            storage.put("welcome_min_deposit", minDeposit)
        }

    override val websiteUrl: String
        get() {
            val url = remoteConfig.getString("miralio_url").nullIfBlank()

            return url ?: "https://www.brokerage.example/"
        }

    override val socialTradingUrl: String
        get() {
            val url = getRemoteString("st_url")

            return url ?: "https://social-trading.brokerage.example"
        }

    override val helpCenterUrl: String
        get() {
            val url = getRemoteString("help_center_url")

            return url ?: "https://help.brokerage.example/hc/"
        }

    override val traderPersonalAreaUrl: String
        get() = getRemoteString("trader_pa_url") ?: "https://my.brokerage.example"

    override val resetPasswordUrl: String
        get() {
            val url = getRemoteString("reset_password_url")

            return url ?: "https://md.tradeportal.example/accounts/reset-password-card"
        }

    override fun setCheckNotificationWhenOpenSupport(check: Boolean) {
        storage.put("CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS", check)
    }

    override fun checkNotificationWhenOpenSupport(): Boolean =
            storage["CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS", Boolean::class.java] ?: false

    override var traderBannerClosedTime: Long
        get() = storage["trader_banner_close_time", Long::class.java] ?: 0
        set(time) {
            storage.put("trader_banner_close_time", time)
        }

    /**
     * The debug environment uses the injected mpsoApiUrl, and other environments use
     * traderPersonalAreaUrl.
     */
    override val webWidgetsFrameHostUrl: String
        get() = if (zaltaRo.isDebugEnv) mpsoApiUrl else traderPersonalAreaUrl

    /**
     * Only the presence of the stored timestamp matters. It counts as the first launch until
     * setFirstLaunch stores one.
     */
    override val isFirstLaunch: Boolean
        get() = storage["first_launch_time", Long::class.java] == null

    override fun setFirstLaunch() {
        storage.put("first_launch_time", Date().time)
    }

    /**
     * Enabled only for users whose experiment group is B or C; any other group gives false.
     */
    override val isRecoverPositionEnabled: Boolean
        get() = experimentManager.activateOld(DefaultTPSLExperiment).group in listOf(Group.B, Group.C)


    override fun shouldOpenTradeTabAfterRegistration(): Boolean {
        return experimentManager.isFeatureEnabled(FeatureToggle.TRADE_TABLE_AFTER_REG)
    }

    override val salesForceConfig: SalesForceConfig?
        get()  = remoteConfig.get("salesforce_config", SalesForceConfig::class.java)

    override val isMainScreenShown: Boolean
        get() = storage.get("main_screen_shown", Boolean::class.java) ?: false

    override fun setMainScreenShown() {
        storage.put("main_screen_shown", true)
    }

    /**
     * Until the user sets a value, content is hidden on non-debug variants and shown on debug
     * ones.
     */
    override var isHideScreenContentEnabled: Boolean
        get() = storage.get("hide_screen_content", Boolean::class.java) ?: !zaltaRo.isDebugVariant
        set(enabled) {
            storage.put("hide_screen_content", enabled)
        }

    /**
     * The language is kept only if the build supports it, and the device country is paired with it
     * either way. Example: "es" on a device set to MX gives es_MX, while an unsupported "xx" gives
     * the first build language with MX. first() throws if BuildConfig.Languages is empty.
     */
    override val preferredLocale: Locale
        get() {
            val locale = Locale.getDefault()
            return language.let { language ->
                if (BuildConfig.Languages.contains(language)) {
                    Locale(language, locale.country)
                } else {
                    Locale(BuildConfig.Languages.first(), locale.country)
                }
            }
        }

    override val language: String
        get() = languageRepository.language

    companion object {
        /**
         * A captured generic type for ArrayList<String>, used to decode list values from both
         * remote config and storage.
         */
        private val STRING_LIST = object: TypeToken<ArrayList<String>>(){}.type

        /**
         * Exposes the build's language array without an instance. The instance property returns a
         * list copy of the same array.
         */
        val supportedLanguages: Array<String> = BuildConfig.Languages
    }
}
