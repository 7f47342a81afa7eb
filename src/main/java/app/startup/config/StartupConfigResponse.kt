/*
 * Gson model of a startup configuration response: a nullable country and, for each linked service,
 * a nullable list of URL strings. The SerializedName annotations, not the property names, decide
 * which JSON key fills each field, so renaming a property leaves parsing unchanged while editing
 * an annotation string changes the key that is read.
 */
package app.startup.config

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because a key missing from the JSON leaves its field null; Gson sets
 * fields without Kotlin's null checks, so readers must handle null for country and for each list.
 */
internal data class StartupConfigResponse(
    @SerializedName("country")
    val country: String?,
    @SerializedName("miralio_url")
    val brandUrls: List<String>?,
    @SerializedName("swap_free_link")
    val swapFreeUrls: List<String>?,
    @SerializedName("account_termination_url")
    val accountTerminationUrls: List<String>?,
    @SerializedName("help_center_url")
    val helpCenterUrls: List<String>?,
    @SerializedName("premier_url")
    val premierUrls: List<String>?,
    @SerializedName("reset_password_url")
    val resetPasswordUrls: List<String>?,
    @SerializedName("kyc_iframe_url")
    val kycIframeUrls: List<String>?,
    @SerializedName("kyc_widget_url")
    val lordeRixUrls: List<String>?,
    @SerializedName("security_type_url")
    val securityTypeUrls: List<String>?,
    @SerializedName("miss_url")
    val missUrls: List<String>?,
    @SerializedName("pp_iframe_url")
    val ppIframeUrls: List<String>?,
    @SerializedName("partner_site_url")
    val partnerSiteUrls: List<String>?,
    @SerializedName("partner_login_url")
    val partnerLoginUrls: List<String>?,
    @SerializedName("metatrader_web_url")
    val metatraderWebUrls: List<String>?,
    @SerializedName("st_url")
    val stUrls: List<String>?,
    @SerializedName("trader_pa_url")
    val traderPaUrls: List<String>?,
    @SerializedName("mfp_url")
    val mfpUrls: List<String>?,
    @SerializedName("marketing_cloud_server_url")
    val marketingCloudServerUrl: List<String>?,
)
