/*
 * Picks one URL list from the startup configuration by numeric index and passes it to
 * UrlChecker.checkUrls, returning whatever list that call produces.
 */
package app.urlcheck

import startupconfig.StartupConfigLists

internal class ListCheckContinuation(
    private val checker: UrlChecker,
    private val config: StartupConfigLists,
    private val listIndex: Int,
) {
    suspend fun checkList(): List<String> {
        // Indexes 0 through 16 map to fixed lists; any other value, including negatives or
        // anything above 16, falls through to traderPaUrls.
        val urls = when (listIndex) {
            0 -> config.accountTerminationUrls
            1 -> config.miralioUrls
            2 -> config.helpCenterUrls
            3 -> config.kycIframeUrls
            4 -> config.lordeRixUrls
            5 -> config.marketingCloudServerUrl
            6 -> config.metatraderWebUrls
            7 -> config.mfpUrls
            8 -> config.missUrls
            9 -> config.partnerLoginUrls
            10 -> config.partnerSiteUrls
            11 -> config.ppIframeUrls
            12 -> config.premierUrls
            13 -> config.resetPasswordUrls
            14 -> config.securityTypeUrls
            15 -> config.stUrls
            16 -> config.swapFreeUrls
            else -> config.traderPaUrls
        }
        return checker.checkUrls(urls)
    }
}
