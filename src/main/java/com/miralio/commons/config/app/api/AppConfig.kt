/*
 * Declares the app-wide configuration contract. It covers feature flags, terminal defaults,
 * service URLs, login and install history, and attribution data. Most values are read-only
 * properties, and their writers are separate set or save methods. A few properties are declared
 * var and can be assigned directly.
 */
package com.miralio.commons.config.app.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.ChartType
import java.util.Date
import java.util.Locale

interface AppConfig {

    /**
     * Feature flags, plus the language and locale preferences.
     */
    val isAnalyticsEnabled: Boolean
    val isNewsEnabled: Boolean
    val language: String
    val supportedLanguages: List<String>
    val preferredLocale: Locale

    /**
     * Defaults for the trading terminal: starting instrument, watch list, tick timeout and chart
     * types.
     */
    val defaultInstrument: String
    val defaultWatchList: List<String>
    val artificialTickTimeout: Long
    val chartTypes: List<ChartType>
    val isDefaultOrderFormEnabled: Boolean

    /**
     * Nullable value whose writers in this contract are savePartnerData(cookie) and
     * clearPartnerData().
     */
    val partnerData: String?

    val apkUrl: String
    val isApkUpdateSupported: Boolean

    /**
     * These are read-only here. setFirstLaunch() and setMainScreenShown() take no argument and are
     * their writers in this interface.
     */
    val isFirstLaunch: Boolean
    val isMainScreenShown: Boolean
    val isFeaturedIdeasEnabled: Boolean
    val isEconomicCalendarEnabled: Boolean

    var isOrganicInstall: Boolean

    val resetPasswordUrl: String
    val supportEmail: String
    /**
     * Nullable values whose writers are setFirstAppVersion, setFirstAppVersionCode,
     * setFirstLoginDate and setLastLoginDate.
     */
    val firstAppVersion: String?
    val firstAppVersionCode: Int?
    val firstLoginDate: Date?
    val lastLoginDate: Date?
    val isClearInstalledAppVersion: Boolean

    /**
     * Nullable value written through setMobileApiUrl(url). The related mobileApiUrlList is a var
     * that callers assign directly.
     */
    val mobileApiUrl: String?

    fun getMT5WebTerminalUrl(account: AccountModel, language: String): String

    var mobileApiUrlList: List<String>

    /**
     * Nullable value whose writer is setAdvertisingId(id).
     */
    val advertisingId: String?

    var agent: String?
    var crossPromotion: String?

    val isCryptoHidden: Boolean
    val traderPersonalAreaUrl: String

    val cymeNexHelpCenterUrl: String
    val socialTradingUrl: String
    val websiteUrl: String
    val isPushesEnabled: Boolean

    val pushDeviceId: String?
    fun setAdvertisingId(id: String)

    var traderBannerClosedTime: Long

    val appsflyerStore: String?

    val deviceData: String?

    fun needUpdate(): Boolean

    val accountAppUrl: String

    fun getPartnerLoginUrl(lang: String): String

    val helpCenterUrl: String
    val articleShareUrl: String
    /**
     * The answer depends on the given account rather than being a global flag.
     */
    fun isTradingEnabled(account: AccountModel): Boolean
    fun setFirstLoginDate()
    fun setLastLoginDate()
    fun setFirstAppVersion(version: String)
    fun setFirstAppVersionCode(code: Int)
    fun setDeviceData(value: String)
    fun isPromoUrlSupported(url: String): Boolean
    fun clearPartnerData()
    fun savePartnerData(cookie: String)
    fun setFirstLaunch()
    /**
     * The result depends on the real argument.
     */
    fun isCandleCacheEnabled(real: Boolean): Boolean

    fun setMobileApiUrl(url: String)
    fun setMainScreenShown()
    var auxAppsflyerId: String?
    var welcomeMinDeposit: Int?
    fun shouldOpenTradeTabAfterRegistration(): Boolean

    val isTradingCentralShareEnabled: Boolean
    val partnerUrl: String
    var lastLoginHash: String?

    fun isHmrIndicatorAvailable(): Boolean
    /**
     * Getter paired with setCheckNotificationWhenOpenSupport below.
     */
    fun checkNotificationWhenOpenSupport(): Boolean
    fun setCheckNotificationWhenOpenSupport(check: Boolean)
    val KYCCssUrl: String?
    val kycAppUrl: String
    /**
     * The download URL varies with the channel passed in.
     */
    fun getTraderAppDownloadUrl(channel: DownloadTraderAppChannel) : String
    val installId: String
    /**
     * setConversionDataReceived() is the writer for isConversionDataReceived.
     */
    fun setConversionDataReceived()
    val isConversionDataReceived: Boolean
    val isPhoneRequired: Boolean
    val webWidgetsFrameHostUrl: String
    val marginRequirementsUrl: String
    val swapFreeUrl: String
    val isRecoverPositionEnabled: Boolean
    val premarketHours: String?
    val lordeRixUrl: String
}
