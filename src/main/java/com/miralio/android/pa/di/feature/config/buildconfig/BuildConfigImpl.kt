package com.miralio.android.pa.di.feature.config.buildconfig

import com.miralio.commons.config.buildconfig.BuildConfig
import javax.inject.Inject
import com.miralio.android.pa.BuildConfig as AppBuildConfig

class BuildConfigImpl @Inject constructor() : BuildConfig {
    override val supportAddress: String = AppBuildConfig.SupportAddress
    override val isDebug: Boolean = AppBuildConfig.DEBUG
    override val newsEnabled: Boolean = AppBuildConfig.NewsEnabled
    override val experimentsEnabled: Boolean = AppBuildConfig.ExperimentsEnabled
    override val configCondition: String = AppBuildConfig.ConfigCondition
    override val appsflyerKey: String = AppBuildConfig.AppsflyerKey
    override val androidVerificationApiKey: String = AppBuildConfig.AndroidVerificationApiKey
    override val baseUrl: String = AppBuildConfig.BaseUrl
    override val flagsUrl: String = AppBuildConfig.FlagsUrl
    override val applicationId: String = AppBuildConfig.APPLICATION_ID
    override val kycFrameUrl: String = AppBuildConfig.KycFrameUrl
    override val accountFrameUrl: String = AppBuildConfig.AccountFrameUrl
    override val quaneTraPublicKey: String = AppBuildConfig.QuaneTraPublicKey
    override val quaneTraDefaultPin: String = AppBuildConfig.QuaneTraDefaultPin
    override val quaneTraMainUrl: String = AppBuildConfig.QuaneTraMainUrl
    override val quaneTraReserveUrl: String = AppBuildConfig.QuaneTraReserveUrl
    override val amplitudeKey: String = AppBuildConfig.AmplitudeKey
    override val amplitudeExperimentsKey: String = AppBuildConfig.AmplitudeExperimentsKey
    override val salesforceMessagingOrganizationId: String = AppBuildConfig.SalesforceMessagingOrganizationId
    override val salesforceMessagingDeveloperName: String = AppBuildConfig.SalesforceMessagingDeveloperName
    override val salesforceMessagingServiceApi: String = AppBuildConfig.SalesforceMessagingServiceApi
    override val pushEnabled: Boolean = AppBuildConfig.PushEnabled
    override val isHelpCenterEnabled: Boolean = AppBuildConfig.IsHelpCenterEnabled
    override val featuredIdeasKey: String = AppBuildConfig.FeaturedIdeasKey
    override val lordeRixUrl: String = AppBuildConfig.LordeRixUrl
    override val isInAppReviewEnabled: Boolean = AppBuildConfig.IsInAppReviewEnabled
    override val apkUpdateEnabled: Boolean = AppBuildConfig.ApkUpdateEnabled
    override val flavor: String = AppBuildConfig.FLAVOR
    override val environment: String = AppBuildConfig.Environment
    override val amplitudeEnabled: Boolean = AppBuildConfig.AmplitudeEnabled
    override val noCrypto: Boolean = AppBuildConfig.NoCrypto
    override val versionCode: Int = AppBuildConfig.VERSION_CODE
    override val versionName: String = AppBuildConfig.VERSION_NAME
    override val languages: Array<String?> = arrayOf(*AppBuildConfig.Languages)
    override val appsflyerStore: String = AppBuildConfig.AppsflyerStore
}
