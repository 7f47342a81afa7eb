/*
 * Builds a new StartupConfigLists by running urlFetcher.getUrlList on each of the eighteen lists
 * in a source StartupConfigLists. load starts all eighteen requests as async children of the
 * caller's CoroutineScope, then assembles their results positionally into the new object.
 */
package app.urlcheck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import startupconfig.StartupConfigLists

/**
 * The loader holds only the input lists and the checker, and no state changes between calls to
 * load.
 */
class UrlConfigLoader(
    private val urlSource: StartupConfigLists,
    private val urlFetcher: UrlChecker
) {

    // Starts every list request at once, then waits for each in constructor order.
    suspend fun CoroutineScope.load(): StartupConfigLists {

        // async starts each request at once, so if getUrlList suspends rather than blocks, the
        // total wait is close to the slowest request rather than the sum of all of them.
        val mainSite = async { urlFetcher.getUrlList(urlSource.miralioUrls) }
        val swapFree = async { urlFetcher.getUrlList(urlSource.swapFreeUrls) }
        val accountTermination = async { urlFetcher.getUrlList(urlSource.accountTerminationUrls) }
        val helpCenter = async { urlFetcher.getUrlList(urlSource.helpCenterUrls) }
        val premier = async { urlFetcher.getUrlList(urlSource.premierUrls) }
        val resetPassword = async { urlFetcher.getUrlList(urlSource.resetPasswordUrls) }
        val kycIframe = async { urlFetcher.getUrlList(urlSource.kycIframeUrls) }
        val lordeRix = async { urlFetcher.getUrlList(urlSource.lordeRixUrls) }
        val securityType = async { urlFetcher.getUrlList(urlSource.securityTypeUrls) }
        val miss = async { urlFetcher.getUrlList(urlSource.missUrls) }
        val ppIframe = async { urlFetcher.getUrlList(urlSource.ppIframeUrls) }
        val partnerSite = async { urlFetcher.getUrlList(urlSource.partnerSiteUrls) }
        val partnerlogin = async { urlFetcher.getUrlList(urlSource.partnerLoginUrls) }
        val tradingWEB = async { urlFetcher.getUrlList(urlSource.metatraderWebUrls) }
        val st = async { urlFetcher.getUrlList(urlSource.stUrls) }
        val traderPa = async { urlFetcher.getUrlList(urlSource.traderPaUrls) }
        val mfp = async { urlFetcher.getUrlList(urlSource.mfpUrls) }
        val marketingCloudServer = async { urlFetcher.getUrlList(urlSource.marketingCloudServerUrl) }

        // The arguments are positional, so they must follow the constructor's parameter order. A
        // swapped pair of the same type would still compile but would store a list under the wrong
        // field. If any request threw, its await rethrows that exception here.
        return StartupConfigLists(
            mainSite.await(),
            swapFree.await(),
            accountTermination.await(),
            helpCenter.await(),
            premier.await(),
            resetPassword.await(),
            kycIframe.await(),
            lordeRix.await(),
            securityType.await(),
            miss.await(),
            ppIframe.await(),
            partnerSite.await(),
            partnerlogin.await(),
            tradingWEB.await(),
            st.await(),
            traderPa.await(),
            mfp.await(),
            marketingCloudServer.await(),
        )
    }
}
