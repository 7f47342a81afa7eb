/*
 * Provides the app's configuration by reading five sources on each access: the general key-value
 * storage (per-install values written through the setters), remote config (feature flags, URLs and
 * lists), the startup config repository (site URLs), the language and push repositories, and the
 * build config (flavor-fixed values). Remote values usually fall back to hard-coded defaults when
 * absent, and several flag getters also report the resolved value to analytics as a user property
 * every time they are read. The timestamp setters store the current epoch millis, which the
 * matching Date getters wrap and isFirstLaunch tests for presence. installId creates and persists
 * its own value on first access. mobileApiUrlList merges remote, stored and fixed hosts and writes
 * the remote part back, so the last non-empty remote list survives when remote config later
 * returns nothing.
 */
package com.miralio.commons.config.app.impl

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.experiments.api.Group
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.network.api.urls.MpsoApiUrl
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.core.utils.nullIfBlank
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.google.gson.reflect.TypeToken
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton; installId locks on this instance when it creates the id, so a second
 * instance would not share that lock.
 */
@Singleton
internal class AppConfigImpl @Inject constructor(
    @GeneralStorage private val storage: KeyValueStorage,
    private val remoteConfig: RemoteConfig,
    private val experimentManager: ExperimentManager,
    private val analytics: AppAnalytics,
    @MpsoApiUrl private val mpsoApiUrl: String,
    private val zaltaRo: ZaltaRo,
    private val languageRepository: LanguageRepository,
    private val buildConfig: BuildConfig,
    private val pushSettingsRepository: PushSettingsRepository,
    private val startupConfigRepository: StartupConfigRepository,
) : AppConfig {

    override val supportedLanguages: List<String>
        get() = supportedLanguagesArray.toList()

    override val language: String
        get() = languageRepository.language

    override val defaultInstrument: String
        get() = "BTCUSD"

    override val defaultWatchList: List<String>
        get() = listOf("BTCUSD", "XAUUSD", "AAPL", "EURUSD", "ETHUSD", "GBPUSD", "USDJPY", "USTEC", "USOIL")

    /**
     * requireNoNulls throws if buildConfig.languages holds any null element; both
     * supportedLanguages and preferredLocale go through this getter.
     */
    private val supportedLanguagesArray: Array<String>
        get() = buildConfig.languages.requireNoNulls()

    /**
     * A flag that was never stored reads as false.
     */
    override fun checkNotificationWhenOpenSupport(): Boolean =
        storage.get(CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS, Boolean::class.java) ?: false

    /**
     * Removes only the entry written by savePartnerData, so partnerData reads null afterwards.
     */
    override fun clearPartnerData() = storage.delete(PARTNER_COOKIE)

    override val accountAppUrl: String
        get() = startupConfigRepository.getConfig().securityTypeUrl

    override val advertisingId: String?
        get() = storage.get(ADVERTISING_ID, String::class.java)

    override var agent: String?
        get() = storage.get(AGENT, String::class.java)
        set(value) {
            storage.put(AGENT, value)
        }

    /**
     * Only a null remote value falls back, so an empty remote string is returned as is. The
     * fallback URL depends on zaltaRo.isChinaFlavor.
     */
    override val apkUrl: String
        get() = remoteConfig.getString(DOWNLOAD_LINK_APK_KEY)
            ?: if (zaltaRo.isChinaFlavor) "https://download.company.example/apk/trader-app.apk" else "https://download.company.example/apk/trader.apk"

    /**
     * An empty build value is turned into null.
     */
    override val appsflyerStore: String? get() = buildConfig.appsflyerStore.takeIf { it.isNotEmpty() }

    /**
     * The fixed sharing URL is used whenever nullIfBlank yields null.
     */
    override val articleShareUrl: String
        get() = remoteConfig.getString(ARTICLE_SHARE_URL).nullIfBlank()
            ?: "https://functions.company.example/api/sharing/"

    /**
     * The remote object's timeout is in seconds and is returned in millis: a timeout of 3 gives
     * 3000. A missing key gives 0.
     */
    override val artificialTickTimeout: Long
        get() = remoteConfig.get(LATENCY_REMOTE_KEY, ArtificialTickTimeout::class.java)?.let {
            TimeUnit.SECONDS.toMillis(it.timeout.toLong())
        } ?: 0

    override var auxAppsflyerId: String?
        get() = storage.get(AUX_APPSFLYER_ID, String::class.java)
        set(value) {
            storage.put(AUX_APPSFLYER_ID, value)
        }

    override val chartTypes: List<ChartType>
        get() = listOf(ChartType.LINE, ChartType.BAR, ChartType.CANDLE)

    override var crossPromotion: String?
        get() = storage.get(CROSS_PROMOTION, String::class.java)
        set(value) {
            storage.put(CROSS_PROMOTION, value)
        }

    override val deviceData: String?
        get() = storage.get(DEVICE_DATA, String::class.java)

    override val firstAppVersion: String?
        get() = storage.get(FIRST_APP_VERSION, String::class.java)

    override val firstAppVersionCode: Int?
        get() = storage.get(FIRST_APP_VERSION_CODE, Int::class.java)

    /**
     * Stored as epoch millis by setFirstLoginDate; null until that has run.
     */
    override val firstLoginDate: Date?
        get() = storage.get(FIRST_LOGIN, Long::class.java)
            ?.let(::Date)

    override val helpCenterUrl: String
        get() = startupConfigRepository.getConfig().helpCenterUrl

    /**
     * Double-checked creation: the first read is lock-free, and a miss re-reads under the lock.
     * This way concurrent first calls on this instance do not each generate and store a different
     * id.
     */
    override val installId: String
        get() = storage.getString(INSTALL_ID, null)
            ?: synchronized(this) {
                storage.getString(INSTALL_ID, null) ?: InstallIdFactory().create().also { storageId ->
                    storage.putString(INSTALL_ID, storageId)
                }
            }

    override val KYCCssUrl: String?
        get() = remoteConfig.getString(KYC_CSS_KEY).nullIfBlank()

    override val kycAppUrl: String
        get() = startupConfigRepository.getConfig().kycIframeUrl

    override val lordeRixUrl: String
            get() = startupConfigRepository.getConfig().lordeRixUrl

    /**
     * Two URL schemes are chosen by a remote flag, and a null flag counts as false. In the new
     * scheme, server code "mt5_vc_real7" loses its prefix and becomes "mt5real7". A code without
     * that prefix is kept whole, so "demo3" becomes "mt5demo3".
     */
    override fun getMT5WebTerminalUrl(account: AccountModel, language: String): String {
        return if (remoteConfig.getBoolean(MT5_NEW_DOMAIN_KEY) == true) {
            val prefix = account.server.code.removePrefix("mt5_vc_")
            val server = "mt5$prefix"
            // The remote template should contain "{server}"; if it does not, replace leaves it
            // unchanged and no server is inserted.
            val baseUrl = remoteConfig.getString(WEB_MT5_URL)
                ?: "https://{server}.webterminal.example/terminal"

            val newBase = baseUrl.replace("{server}", server)

            "$newBase?login=${account.number}&lang=$language&save_password=on"
        } else {
            // The old scheme puts the server display name into all three server parameters. Demo
            // accounts also get a fixed symbol list appended after the login parameters.
            val server = account.server.name
            val params = "&save_password=on&login=${account.number}"
            "https://metatraderweb.app/trade/?m=1&version=5&servers=$server&trade_server=$server&demo_server=$server&demo_type=forex,forex-usd&demo_leverage=1,33,100,300,500" +
                (if (account.isDemo()) "$params&symbols=BTCUSDm,BCHUSDm,ETHUSDm,EURUSDm,USDJPYm,GBPUSDm,USDCHFm,NZDUSDm,XAUUSDm,XAGUSDm" else params)
        }
    }

    override val lastLoginDate: Date?
        get() = storage.get(LAST_LOGGED_IN, Long::class.java)
            ?.let(::Date)

    override var lastLoginHash: String?
        get() = storage.get(LAST_LOGGED_HASH, String::class.java)
        set(value) {
            storage.put(LAST_LOGGED_HASH, value)
        }

    override val marginRequirementsUrl: String
        get() = "${websiteUrl.removeSuffix("/")}/leverage"

    /**
     * A stored null and a stored empty string both read as null.
     */
    override val mobileApiUrl: String?
        get() = storage.get(MOBILE_API_URL_KEY, String::class.java).takeIf { !it.isNullOrEmpty() }

    override var mobileApiUrlList: List<String>
        get() {
            // In the debug environment, remote and stored lists are skipped entirely. URL throws
            // if buildConfig.baseUrl cannot be parsed.
            if (zaltaRo.isDebugEnv) {
                val hostForce = URL(buildConfig.baseUrl).host
                return listOf(hostForce)
            }
            // The key is read first as a string list. If that yields null, the same key is read as
            // a single string and wrapped in a list.
            val listPrimary =
                remoteConfig.get(REMOTE_MOBILE_API_URL_KEY, arrayListType) as List<String>?
                    ?: remoteConfig.getString(REMOTE_MOBILE_API_URL_KEY)?.let { listOf(it) }
                    ?: emptyList()

            val listAlternative =
                remoteConfig.get(MOBILE_API_URL_ALT_LIST_KEY, arrayListType) as List<String>?
                    ?: emptyList()

            // Full URLs are reduced to their host; unparsable ones are dropped
            val listHostDynamic = (listPrimary + listAlternative).mapNotNull {
                // The test is a substring match, so any entry containing "http" goes through URL
                // parsing, even if it is a bare host name.
                if (it.contains("http")) {
                    runCatching { URL(it).host }.getOrNull()
                } else {
                    it
                }
            }

            // Assigning through the setter stores the latest non-empty remote list. An empty
            // remote result leaves the previously stored list untouched, so the getter has a side
            // effect on storage.
            if (listHostDynamic.isNotEmpty()) {
                mobileApiUrlList = listHostDynamic
            }

            val listHostStored =
                storage.get(MOBILE_API_URL_LIST_KEY, arrayListType) as List<String>?
                    ?: emptyList()

            val listAlternativeHostFile = listOf(
                "api-a.company.example",
                "api-b.company.example",
                "api-c.company.example",
                "api-d.company.example",
                "api-e.company.example",
            )

            // Dynamic hosts, or the stored ones when there are none, come first, followed by the
            // five fixed hosts. distinct keeps first occurrences: stored [h1, fixed host B] gives
            // h1, B, then the remaining fixed hosts in their order.
            return (listHostDynamic.ifEmpty { listHostStored } + listAlternativeHostFile).distinct()
        }
        set(value) {
            // Stored exactly as given, without deduplication; the getter deduplicates only its
            // returned list.
            storage.put(MOBILE_API_URL_LIST_KEY, value)
        }

    override val partnerData: String?
        get() = storage.get(PARTNER_COOKIE, String::class.java)

    /**
     * Every "{lng}" in the configured URL is replaced with lang.
     */
    override fun getPartnerLoginUrl(lang: String): String =
        startupConfigRepository.getConfig().partnerLoginUrl.replace("{lng}", lang)

    override val partnerUrl: String
        get() = startupConfigRepository.getConfig().partnerSiteUrl

    /**
     * The language comes from the repository if it is among the supported languages; otherwise the
     * first supported language is used, and first() throws on an empty array. The country is
     * always taken from the device default locale. Example: language "xx", supported ["en","de"],
     * device de_AT gives Locale("en","AT").
     */
    override val preferredLocale: Locale
        get() {
            val locale = Locale.getDefault()

            val lang = language

            val (Lang, Code) = supportedLanguagesArray.let {
                val key = if (it.contains(lang)) {
                    lang
                } else {
                    it.first()
                }

                key to locale.country
            }

            return Locale(Lang, Code)
        }

    override val premarketHours: String?
        get() = remoteConfig.getString(REMOTE_PREMARKET_SCHEDULE_KEY)

    override val pushDeviceId: String?
        get() = pushSettingsRepository.getDeviceId()

    override val resetPasswordUrl: String
        get() = startupConfigRepository.getConfig().resetPasswordUrl

    override val socialTradingUrl: String
        get() = startupConfigRepository.getConfig().stUrl

    /**
     * helpCenterUrl is concatenated directly, so it must end with a slash for the article path to
     * join correctly.
     */
    override val cymeNexHelpCenterUrl: String
        get() = "${helpCenterUrl}en-us/articles/360011050319?tab=tab3"

    override val supportEmail: String
        get() = buildConfig.supportAddress

    override val swapFreeUrl: String
        get() = startupConfigRepository.getConfig().swapFreeUrl

    /**
     * A banner that was never closed reads as 0.
     */
    override var traderBannerClosedTime: Long
        get() = storage.get(TRADER_BANNER_CLOSED_TIME, Long::class.java) ?: 0
        set(value) {
            storage.put(TRADER_BANNER_CLOSED_TIME, value)
        }

    override val traderPersonalAreaUrl: String
        get() = startupConfigRepository.getConfig().traderPaUrl

    /**
     * The debug environment uses the injected mpsoApiUrl instead of the startup-config personal
     * area URL.
     */
    override val webWidgetsFrameHostUrl: String
        get() = if (zaltaRo.isDebugEnv) mpsoApiUrl else traderPersonalAreaUrl

    override val websiteUrl: String
        get() = startupConfigRepository.getConfig().miralioUrl

    override var welcomeMinDeposit: Int?
        get() = storage.get(WELCOME_MIN_DEPOSIT, Int::class.java)
        set(value) {
            storage.put(WELCOME_MIN_DEPOSIT, value)
        }

    /**
     * Each read sends the resolved value (remote, or true by default) as a user property keyed by
     * the remote key.
     */
    override val isAnalyticsEnabled: Boolean get() =
        remoteConfig.getBoolean(TC_ANALYST_VIEWS_ACTIVE_KEY).let {
            val isActive = it ?: DEFAULT_TC_ANALYST_VIEWS_ACTIVE
            analytics.setUserProperty(UserProperty(TC_ANALYST_VIEWS_ACTIVE_KEY, isActive.toString()))
            isActive
        }

    override val isApkUpdateSupported: Boolean get() =
        buildConfig.apkUpdateEnabled

    override fun isCandleCacheEnabled(real: Boolean): Boolean =
        remoteConfig.getBoolean(if (real) CANDLE_CACHE_KEY else DEMO_CANDLE_CACHE_KEY) ?: false

    /**
     * True only while the version recorded by setFirstAppVersion equals the running versionName;
     * false if nothing has been recorded.
     */
    override val isClearInstalledAppVersion: Boolean get() =
        firstAppVersion == buildConfig.versionName

    override val isConversionDataReceived: Boolean get() =
        storage.get(CONVERSION_DATA_RECEIVED, Boolean::class.java) ?: false

    /**
     * The build flag hides crypto regardless of remote config; the remote flag hides it only when
     * explicitly true.
     */
    override val isCryptoHidden: Boolean get() =
        buildConfig.noCrypto || remoteConfig.getBoolean(FEATURE_CRYPTO_HIDDEN_KEY) == true

    override val isDefaultOrderFormEnabled: Boolean get() =
        remoteConfig.getBoolean(FEATURE_DEFAULT_ORDER_FORM_KEY) ?: false

    override val isEconomicCalendarEnabled: Boolean get() =
        remoteConfig.getBoolean(ECONOMIC_CALENDAR_KEY).let {
            val isActive = it ?: DEFAULT_ECONOMIC_CALENDAR_ACTIVE
            analytics.setUserProperty(UserProperty(ECONOMIC_CALENDAR_KEY, isActive.toString()))
            isActive
        }

    override val isFeaturedIdeasEnabled: Boolean get() =
        remoteConfig.getBoolean(TC_FEATURED_IDEAS_KEY) ?: false

    /**
     * Tests only whether setFirstLaunch has ever stored a timestamp, not its value.
     */
    override val isFirstLaunch: Boolean get() =
        storage.get(FIRST_LAUNCH, Long::class.java) == null

    override fun isHmrIndicatorAvailable(): Boolean =
        remoteConfig.getBoolean(HMR_INDICATOR_AVAILABILITY_KEY) ?: false

    override val isMainScreenShown: Boolean get() =
        storage.get(MAIN_SCREEN_SHOWN, Boolean::class.java) ?: false

    /**
     * && short-circuits: when buildConfig.newsEnabled is false, remote config is not read and no
     * user property is sent.
     */
    override val isNewsEnabled: Boolean get() =
        buildConfig.newsEnabled && remoteConfig.getBoolean(NEWS_ACTIVE_KEY).let {
            val isActive = it ?: DEFAULT_NEWS_ACTIVE
            analytics.setUserProperty(UserProperty(NEWS_ACTIVE_KEY, isActive.toString()))
            isActive
        }

    /**
     * Reads as true until something stores false.
     */
    override var isOrganicInstall: Boolean get() =
        storage.get(IS_ORGANIC_INSTALL, Boolean::class.java) ?: true
        set(value) {
            storage.put(IS_ORGANIC_INSTALL, value)
        }

    /**
     * An exact string match against the remote list; a missing list gives false.
     */
    override fun isPromoUrlSupported(url: String): Boolean =
        (remoteConfig.get(PROMO_URL_KEY, arrayListType) as List<String>?)?.contains(url) ?: false

    override val isPushesEnabled: Boolean get() =
        buildConfig.pushEnabled

    /**
     * True only for experiment groups B and C.
     */
    override val isRecoverPositionEnabled: Boolean get() =
        listOf(Group.B, Group.C).contains(experimentManager.activateOld(DefaultTPSLExperiment).group)

    override val isPhoneRequired: Boolean get() = false

    override val isTradingCentralShareEnabled: Boolean get() =
        remoteConfig.getBoolean(TC_SHARE_KEY) ?: false

    /**
     * Decided solely by the account platform.
     */
    override fun isTradingEnabled(account: AccountModel): Boolean =
        account.platform == Platform.MT5

    /**
     * The remote minimum is a version code string. Missing or non-numeric values give false. The
     * check is strict: minimum "120" against versionCode 119 gives true, and against 120 gives
     * false.
     */
    override fun needUpdate(): Boolean =
        remoteConfig.getString(MIN_APP_VERSION_KEY)?.toIntOrNull()?.let { minVersionCode ->
            minVersionCode > buildConfig.versionCode
        } ?: false

    override fun savePartnerData(cookie: String) {
        storage.put(PARTNER_COOKIE, cookie)
    }

    override fun setAdvertisingId(id: String) {
        storage.put(ADVERTISING_ID, id)
    }

    override fun setCheckNotificationWhenOpenSupport(check: Boolean) {
        storage.put(CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS, check)
    }

    override fun setConversionDataReceived() {
        storage.put(CONVERSION_DATA_RECEIVED, true)
    }

    override fun setDeviceData(value: String) {
        storage.put(DEVICE_DATA, value)
    }

    override fun setFirstAppVersion(version: String) {
        storage.put(FIRST_APP_VERSION, version)
    }

    override fun setFirstAppVersionCode(code: Int) {
        storage.put(FIRST_APP_VERSION_CODE, code)
    }

    /**
     * Stores the current epoch millis; isFirstLaunch is false from then on.
     */
    override fun setFirstLaunch() {
        storage.put(FIRST_LAUNCH, Date().time)
    }

    /**
     * Overwrites any earlier value, so callers decide whether to call it only once.
     */
    override fun setFirstLoginDate() {
        storage.put(FIRST_LOGIN, Date().time)
    }

    override fun setLastLoginDate() {
        storage.put(LAST_LOGGED_IN, Date().time)
    }

    override fun setMainScreenShown() {
        storage.put(MAIN_SCREEN_SHOWN, true)
    }

    override fun setMobileApiUrl(url: String) {
        storage.put(MOBILE_API_URL_KEY, url)
    }

    override fun shouldOpenTradeTabAfterRegistration(): Boolean =
        experimentManager.isFeatureEnabled(FeatureToggle.TRADE_TABLE_AFTER_REG)

    /**
     * The campaign is chosen by build flavor, and an unknown flavor gives an empty campaign. Both
     * placeholders are replaced, so flavor "go" yields "c=go" together with the channel id.
     */
    override fun getTraderAppDownloadUrl(channel: DownloadTraderAppChannel): String {
        val url = remoteConfig.getString(DOWNLOAD_LINK_MIRALIO_TRADER_APK)
            ?: "https://go.onelink.me/ONELINK_TEMPLATE_ID?pid=cross_promotion&c={campaign}&af_channel={channel}"
        val campaign = when (buildConfig.flavor) {
            BUILD_FLAVOR_BROKER -> "markets"
            BUILD_FLAVOR_LIQUIDITY -> "liquidity"
            BUILD_FLAVOR_GO -> "go"
            else -> ""
        }
        return url.replace("{campaign}", campaign).replace("{channel}", channel.id)
    }

    companion object {
        /**
         * A Gson type token for ArrayList<String>, used to read string lists from both remote
         * config and storage; the results are cast to List<String>? without element checks.
         */
        private val arrayListType = object : TypeToken<ArrayList<String>>() {}.type

        private const val CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS = "CONFIG_SUPPORT_CHAT_CHECK_NOTIFICATIONS"
        private const val PARTNER_COOKIE = "PARTNER_COOKIE"
        private const val ADVERTISING_ID = "advertising_id"
        private const val AGENT = "agent"
        private const val DOWNLOAD_LINK_APK_KEY = "download-link-miralio-trader-apk"
        private const val DOWNLOAD_LINK_MIRALIO_TRADER_APK = "download-link-miralio-trader-apk"
        private const val ARTICLE_SHARE_URL = "article_share_url"
        private const val LATENCY_REMOTE_KEY = "latency_measure"
        private const val AUX_APPSFLYER_ID = "aux_appsflyer_id"
        private const val CROSS_PROMOTION = "cross_promotion"
        private const val DEVICE_DATA = "device_data"
        private const val FIRST_APP_VERSION = "first_app_version"
        private const val FIRST_APP_VERSION_CODE = "first_app_version_code"
        private const val FIRST_LOGIN = "first_login_time"
        private const val INSTALL_ID = "install_id"
        private const val KYC_CSS_KEY = "kyc_frame_css_url"
        private const val MT5_NEW_DOMAIN_KEY = "new_mt_webterminal_domain_enabled"
        private const val WEB_MT5_URL = "web_mt5_url"
        private const val LAST_LOGGED_IN = "last_login_time"
        private const val LAST_LOGGED_HASH = "last_login_hash"
        private const val MOBILE_API_URL_KEY = "mobile_api_url"
        private const val MOBILE_API_URL_LIST_KEY = "mobile_api_urls_list"
        private const val REMOTE_MOBILE_API_URL_KEY = "mobile-api-url"
        private const val MOBILE_API_URL_ALT_LIST_KEY = "mobile-api-url-alt"
        private const val REMOTE_PREMARKET_SCHEDULE_KEY = "premarket-schedule"
        private const val TRADER_BANNER_CLOSED_TIME = "trader_banner_close_time"
        private const val WELCOME_MIN_DEPOSIT = "welcome_min_deposit"
        private const val TC_ANALYST_VIEWS_ACTIVE_KEY = "tc-analyst-views"
        /**
         * The DEFAULT_ constants apply only when remote config returns null for the matching key.
         */
        private const val DEFAULT_TC_ANALYST_VIEWS_ACTIVE = true
        private const val CANDLE_CACHE_KEY = "candle-cache"
        private const val DEMO_CANDLE_CACHE_KEY = "demo-candle-cache"
        private const val CONVERSION_DATA_RECEIVED = "conversion_received"
        private const val FEATURE_CRYPTO_HIDDEN_KEY = "feature-hide-crypto"
        private const val FEATURE_DEFAULT_ORDER_FORM_KEY = "feature-default-order-form"
        private const val ECONOMIC_CALENDAR_KEY = "calendar"
        private const val DEFAULT_ECONOMIC_CALENDAR_ACTIVE = true
        private const val TC_FEATURED_IDEAS_KEY = "tc-featured-ideas"
        private const val FIRST_LAUNCH = "first_launch_time"
        private const val HMR_INDICATOR_AVAILABILITY_KEY = "feature-hmr-on-chart"
        private const val MAIN_SCREEN_SHOWN = "main_screen_shown"
        private const val NEWS_ACTIVE_KEY = "news"
        private const val DEFAULT_NEWS_ACTIVE = true
        private const val IS_ORGANIC_INSTALL = "is_organic"
        private const val PROMO_URL_KEY = "promo_urls"
        private const val TC_SHARE_KEY = "tc_share"
        private const val MIN_APP_VERSION_KEY = "android-min-app-version"
        private const val BUILD_FLAVOR_BROKER = "broker"
        private const val BUILD_FLAVOR_LIQUIDITY = "liquidity"
        private const val BUILD_FLAVOR_GO = "go"
    }

}
