/*
 * Groups seventeen read-only lists of URL strings, one per startup-config entry, into one value.
 * As a data class it compares by content and supports copy, so one list can be replaced without
 * touching the rest.
 */
package com.miralio.commons.startupconfig.impl.models

internal data class StartupConfigLists(
    val miralioUrls: List<String>,
    val swapFreeUrls: List<String>,
    val accountTerminationUrls: List<String>,
    val helpCenterUrls: List<String>,
    val premierUrls: List<String>,
    val resetPasswordUrls: List<String>,
    val kycIframeUrls: List<String>,
    val lordeRixUrls: List<String>,
    val securityTypeUrls: List<String>,
    val missUrls: List<String>,
    val ppIframeUrls: List<String>,
    val partnerSiteUrls: List<String>,
    val partnerLoginUrls: List<String>,
    val metatraderWebUrls: List<String>,
    val stUrls: List<String>,
    val traderPaUrls: List<String>,
    val mfpUrls: List<String>,
) {
    companion object {
        /**
         * Builds an instance with all seventeen lists empty, usable as a neutral value. Arguments
         * are positional, so any added field needs one more entry in the matching place.
         */
        fun empty() = StartupConfigLists(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
