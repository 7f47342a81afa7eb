/*
 * Holds the startup config body as Gson decodes it: each SerializedName key fills a nullable list
 * of URL strings, and a key missing from the JSON leaves its field null. The repository hands this
 * response, with its current lists, to a factory that builds new lists from it.
 */
package com.miralio.commons.startupconfig.impl.repositories.client.models

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by its SerializedName, so a property can be renamed without changing what
 * is read; lordeRixUrls, for one, reads kyc_widget_url.
 */
internal data class StartupConfigResponse(
    @SerializedName("miralio_url") val miralioUrls: List<String>?,
    @SerializedName("swap_free_link") val swapFreeUrls: List<String>?,
    @SerializedName("account_termination_url") val accountTerminationUrls: List<String>?,
    @SerializedName("help_center_url") val helpCenterUrls: List<String>?,
    @SerializedName("premier_url") val premierUrls: List<String>?,
    @SerializedName("reset_password_url") val resetPasswordUrls: List<String>?,
    @SerializedName("kyc_iframe_url") val kycIframeUrls: List<String>?,
    @SerializedName("kyc_widget_url") val lordeRixUrls: List<String>?,
    @SerializedName("security_type_url") val securityTypeUrls: List<String>?,
    @SerializedName("miss_url") val missUrls: List<String>?,
    @SerializedName("pp_iframe_url") val ppIframeUrls: List<String>?,
    @SerializedName("partner_site_url") val partnerSiteUrls: List<String>?,
    @SerializedName("partner_login_url") val partnerLoginUrls: List<String>?,
    @SerializedName("metatrader_web_url") val metatraderWebUrls: List<String>?,
    @SerializedName("st_url") val stUrls: List<String>?,
    @SerializedName("trader_pa_url") val traderPaUrls: List<String>?,
    @SerializedName("mfp_url") val mfpUrls: List<String>?
) {

    companion object {

        /**
         * Every field is null rather than an empty list, matching a body with none of these keys,
         * so readers still have to handle null.
         */
        fun empty(): StartupConfigResponse = StartupConfigResponse(
            miralioUrls = null,
            swapFreeUrls = null,
            accountTerminationUrls = null,
            helpCenterUrls = null,
            premierUrls = null,
            resetPasswordUrls = null,
            kycIframeUrls = null,
            lordeRixUrls = null,
            securityTypeUrls = null,
            missUrls = null,
            ppIframeUrls = null,
            partnerSiteUrls = null,
            partnerLoginUrls = null,
            metatraderWebUrls = null,
            stUrls = null,
            traderPaUrls = null,
            mfpUrls = null,
        )
    }
}
