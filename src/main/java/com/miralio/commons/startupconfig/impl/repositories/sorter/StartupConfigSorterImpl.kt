package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Every sorter runs as a child of coroutineScope in sortAll, so one failure cancels the remaining
 * sorters and rethrows from sortAll.
 */
internal class StartupConfigSorterImpl {

    // Sorts every list concurrently, then awaits the results in order and copies them into the lists.
    suspend fun sortAll(lists: StartupConfigLists) = coroutineScope {
        // All sorters read the same lists instance. They run in parallel only if the caller's
        // dispatcher has several threads; otherwise they interleave at suspension points.
        val miralioUrls = async { SortMiralioUrls(this@StartupConfigSorterImpl, lists)() }
        val traderPaUrls = async { TraderPaUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val actUrls = async { SortAccountTerminationUrls(this@StartupConfigSorterImpl, lists)() }
        val helpCenterUrls = async { SortHelpCenterUrls(this@StartupConfigSorterImpl, lists)() }
        val premierUrls = async { PremierUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val resetPasswordUrls = async { ResetPasswordUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val kycIframeUrls = async { SortKycIframeUrls(this@StartupConfigSorterImpl, lists)() }
        val kycMedia = async { SortLordeRixUrls(this@StartupConfigSorterImpl, lists)() }
        val securityStatusUrls = async { SecurityTypeUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val missUrls = async { SortMissUrls(this@StartupConfigSorterImpl, lists)() }
        val ppIframeUrls = async { PpIframeUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val partnerUrls = async { PartnerSiteUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val partnerLoginUrls = async { PartnerLoginUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val metatraderAdminUrls = async { SortMetatraderWebUrls(this@StartupConfigSorterImpl, lists)() }
        val stUrls = async { StUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        val mfpUrls = async { SortMfpUrls(this@StartupConfigSorterImpl, lists)() }
        val swapDocs = async { SwapFreeUrlsSortLambda(this@StartupConfigSorterImpl, lists)() }
        // Named arguments pair each result with its field, even where the local name differs, such
        // as kycMedia going to lordeRixUrls. Fields not listed here keep their values from lists.
        lists.copy(
            miralioUrls = miralioUrls.await(),
            traderPaUrls = traderPaUrls.await(),
            actUrls = actUrls.await(),
            helpCenterUrls = helpCenterUrls.await(),
            premierUrls = premierUrls.await(),
            resetPasswordUrls = resetPasswordUrls.await(),
            kycIframeUrls = kycIframeUrls.await(),
            lordeRixUrls = kycMedia.await(),
            securityTypeUrls = securityStatusUrls.await(),
            missUrls = missUrls.await(),
            ppIframeUrls = ppIframeUrls.await(),
            partnerSiteUrls = partnerUrls.await(),
            partnerLoginUrls = partnerLoginUrls.await(),
            metatraderAdminUrls = metatraderAdminUrls.await(),
            stUrls = stUrls.await(),
            mfpUrls = mfpUrls.await(),
            swapDocs = swapDocs.await(),
        )
    }
}
