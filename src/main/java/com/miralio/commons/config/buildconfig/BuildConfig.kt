/*
 * Declares the read-only build settings the app reads: feature switches, endpoint URLs, service
 * keys, version data and supported languages. Every member is a val, so implementations supply the
 * values and callers cannot change them through this type.
 */
package com.miralio.commons.config.buildconfig

interface BuildConfig {
    val supportAddress: String
    val isDebug: Boolean
    val newsEnabled: Boolean
    val experimentsEnabled: Boolean
    val configCondition: String
    val appsflyerKey: String
    val androidVerificationApiKey: String
    val baseUrl: String
    val flagsUrl: String
    val applicationId: String
    val kycFrameUrl: String
    val accountFrameUrl: String
    val quaneTraPublicKey: String
    val quaneTraDefaultPin: String
    val quaneTraMainUrl: String
    val quaneTraReserveUrl: String
    val amplitudeKey: String
    val amplitudeExperimentsKey: String
    val salesforceMessagingOrganizationId: String
    val salesforceMessagingDeveloperName: String
    val salesforceMessagingServiceApi: String
    val pushEnabled: Boolean
    val isHelpCenterEnabled: Boolean
    val featuredIdeasKey: String
    val lordeRixUrl: String
    val isInAppReviewEnabled: Boolean
    val apkUpdateEnabled: Boolean
    val flavor: String
    val environment: String
    val amplitudeEnabled: Boolean
    val noCrypto: Boolean
    val versionCode: Int
    val versionName: String
    /**
     * Elements are nullable, so code reading the language list must skip or handle null entries.
     */
    val languages: Array<String?>
    val appsflyerStore: String
}
