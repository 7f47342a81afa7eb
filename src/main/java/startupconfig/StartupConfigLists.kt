/*
 * Holds eighteen required lists of URL strings from startup configuration, one list per site or
 * feature area. Being a data class, it compares by value and supports copy with single lists
 * replaced.
 */
package startupconfig

data class StartupConfigLists(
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
    val marketingCloudServerUrl: List<String>
)
