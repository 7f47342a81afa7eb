/*
 * Declares the app-wide configuration: API and help-page URLs, default trading settings, feature
 * flags, push and install identifiers, and first-launch and login markers. Most members are
 * read-only vals, while var properties and set... methods let callers change stored values.
 * UserConfigProvider writes lastLoginHash on login and logout and reads it back to choose the
 * current user's storage.
 */
package com.miralio.android.pa

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.models.SalesForceConfig
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.features.terminal.api.domain.model.ChartType

import java.util.Date
import java.util.Locale

interface AppConfig {

    /**
     * Nullable; setMobileApiUrl is the only setter declared for it.
     */
    val mobileApiUrl: String?

    fun setMobileApiUrl(url: String)

    /**
     * Paired with clearPartnerData and with the nullable partnerData property.
     */
    fun savePartnerData(cookie: String)

    fun clearPartnerData()

    fun getPartnerLoginUrl(lang: String): String

    /**
     * Builds the web terminal URL from the given account and language.
     */
    fun getMT5WebTerminalUrl(account: AccountModel, language: String): String

    val preferredLocale: Locale

    val marginRequirementsUrl: String

    val partnerUrl: String

    val lordeRixUrl: String

    val KYCCssUrl: String?

    val articleShareUrl: String

    val kycAppUrl: String

    val accountAppUrl: String

    val cymeNexProtectionUrl: String

    val cymeNexHelpCenterUrl: String

    val resetPasswordUrl: String

    val accountTerminationUrl: String

    val helpCenterUrl: String

    val priceGapProtectionUrl: String

    val ultraTightStopLevelsUrl: String

    val websiteUrl: String

    val swapFreeUrl: String

    val socialTradingUrl: String

    val supportEmail: String

    val language: String

    val supportedLanguages: List<String>

    val partnerData: String?

    val webWidgetsFrameHostUrl: String

    val defaultWatchList: List<String>

    val defaultInstrument: String

    val defaultMiniLeverage: String

    val artificialTickTimeout: Long

    /**
     * Mutable timestamp, stored as a Long.
     */
    var traderBannerClosedTime: Long

    val traderPersonalAreaUrl: String

    val pushToken: String?

    fun setPushToken(value: String)

    /**
     * Takes no argument, so the implementation picks the date; lastLoginDate and firstLoginDate
     * are the nullable readers.
     */
    fun setLastLoginDate()

    fun setFirstLoginDate()

    val lastLoginDate: Date?

    val firstLoginDate: Date?

    val chartTypes: List<ChartType>

    val salesForceConfig: SalesForceConfig?
    val premarketHours: String?

    val apkUrl: String

    /**
     * The URL returned depends on the download channel passed in.
     */
    fun getTraderAppDownloadUrl(channel: DownloadTraderAppChannel): String

    val isPushesEnabled: Boolean

    val isClearInstalledAppVersion: Boolean

    val isMainScreenShown: Boolean

    val isFirstLaunch: Boolean

    /**
     * setFirstLaunch and setMainScreenShown take no argument, and the interface declares no way to
     * reset isFirstLaunch or isMainScreenShown.
     */
    fun setFirstLaunch()

    fun setFirstAppVersion(version: String)

    fun setFirstAppVersionCode(code: Int)

    fun setMainScreenShown()

    val firstAppVersion: String?

    val firstAppVersionCode: Int?

    val isTradingCentralShareEnabled: Boolean

    /**
     * Answers separately for the real and non-real cases.
     */
    fun isCandleCacheEnabled(real: Boolean): Boolean

    /**
     * Decided per account rather than globally.
     */
    fun isTradingEnabled(account: AccountModel): Boolean

    val isDefaultOrderFormEnabled: Boolean

    fun isPromoUrlSupported(url: String): Boolean

    val pushProvider: String?
    fun setPushProvider(value: String)

    val pushDeviceId: String?
    fun setPushDeviceId(value: String)

    val advertisingId: String?

    fun setAdvertisingId(id: String)

    val installId: String

    // if isOrganicInstall is true, user is organic
    var isOrganicInstall: Boolean

    val isConversionDataReceived: Boolean

    /**
     * The interface declares no call that unsets isConversionDataReceived.
     */
    fun setConversionDataReceived()

    var crossPromotion: String?

    fun needUpdate(): Boolean

    val deviceData: String?

    fun setDeviceData(value: String)

    var isHideScreenContentEnabled: Boolean

    val appsflyerStore: String?

    var auxAppsflyerId: String?

    val isEconomicCalendarEnabled: Boolean

    val isNewsEnabled: Boolean

    val isRecoverPositionEnabled: Boolean

    val isFeaturedIdeasEnabled: Boolean

    val isHmrIndicatorAvailable: Boolean

    val isAnalyticsEnabled: Boolean

    val isCryptoHidden: Boolean

    fun shouldOpenTradeTabAfterRegistration(): Boolean

    val isPhoneRequired: Boolean

    /**
     * Mutable list, unlike the single nullable mobileApiUrl.
     */
    var mobileApiUrlList: List<String>

    var welcomeMinDeposit: Int?

    val isApkUpdateSupported: Boolean

    var agent: String?

    var lastLoginHash: String?

    fun checkNotificationWhenOpenSupport(): Boolean

    /**
     * Setter paired with checkNotificationWhenOpenSupport() above.
     */
    fun setCheckNotificationWhenOpenSupport(check: Boolean)
}
