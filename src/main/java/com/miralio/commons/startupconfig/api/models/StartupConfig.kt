/*
 * Holds seventeen read-only string settings as one data class, plus a factory for an instance with
 * every field blank.
 */
package com.miralio.commons.startupconfig.api.models

data class StartupConfig(
        val miralioUrl: String,
        val swapFreeUrl: String,
        val accountTerminationUrl: String,
        val helpCenterUrl: String,
        val premierUrl: String,
        val resetPasswordUrl: String,
        val kycIframeUrl: String,
        val lordeRixUrl: String,
        val securityTypeUrl: String,
        val missUrl: String,
        val ppIframeUrl: String,
        val partnerSiteUrl: String,
        val partnerLoginUrl: String,
        val metatraderWebUrl: String,
        val stUrl: String,
        val traderPaUrl: String,
        val mfpUrl: String
) {
    companion object {
        /**
         * Arguments match the constructor by position, so adding or reordering a property means
         * updating this call.
         */
        fun empty() = StartupConfig("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }
}
