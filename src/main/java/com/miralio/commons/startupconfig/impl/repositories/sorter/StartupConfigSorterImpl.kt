package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthChecker
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reorders each URL list of the startup config so that URLs passing the health check come first.
 * Every sorter runs as a child of coroutineScope in sortAll, so one failure cancels the remaining
 * sorters and rethrows from sortAll.
 */
internal class StartupConfigSorterImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    internal val healthChecker: HealthChecker
) : StartupConfigSorter {
    private val logger: Logger = Logger.get(this)

    /**
     * Booleans order false before true, so comparing o2 to o1 puts available URLs first; equal
     * availability falls back to the input index.
     */
    companion object {

        // Available urls come first
        private val itemComparator = Comparator<UrlWithArgs> { o1, o2 ->
            o2.isAvailable compareTo o1.isAvailable
        }

        // Ties keep the original order of the list
        val comparator: Comparator<UrlWithArgs> = itemComparator.then { o1, o2 ->
            o1.index compareTo o2.index
        }
    }

    data class UrlWithArgs(
        val url: String,
        val index: Int,
        val isAvailable: Boolean,
    )

    // Sorts every list concurrently, then awaits the results in order and copies them into the lists.
    override suspend fun sort(lists: StartupConfigLists): StartupConfigLists = coroutineScope {
        // All sorters read the same lists instance. They run in parallel only if the caller's
        // dispatcher has several threads; otherwise they interleave at suspension points.
        val miralioUrls = async { SortMiralioUrls(this@StartupConfigSorterImpl, lists)(this) }
        val traderPaUrls = async { TraderPaUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val actUrls = async { SortAccountTerminationUrls(this@StartupConfigSorterImpl, lists)(this) }
        val helpCenterUrls = async { SortHelpCenterUrls(this@StartupConfigSorterImpl, lists)(this) }
        val premierUrls = async { PremierUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val resetPasswordUrls = async { ResetPasswordUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val kycIframeUrls = async { SortKycIframeUrls(this@StartupConfigSorterImpl, lists)(this) }
        val kycMedia = async { SortLordeRixUrls(this@StartupConfigSorterImpl, lists)(this) }
        val securityStatusUrls = async { SecurityTypeUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val missUrls = async { SortMissUrls(this@StartupConfigSorterImpl, lists)(this) }
        val ppIframeUrls = async { PpIframeUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val partnerUrls = async { PartnerSiteUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val partnerLoginUrls = async { PartnerLoginUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val metatraderAdminUrls = async { SortMetatraderWebUrls(this@StartupConfigSorterImpl, lists)(this) }
        val stUrls = async { StUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        val mfpUrls = async { SortMfpUrls(this@StartupConfigSorterImpl, lists)(this) }
        val swapDocs = async { SwapFreeUrlsSortLambda(this@StartupConfigSorterImpl, lists)(this) }
        // Named arguments pair each result with its field, even where the local name differs, such
        // as kycMedia going to lordeRixUrls. Fields not listed here keep their values from lists.
        lists.copy(
            miralioUrls = miralioUrls.await(),
            traderPaUrls = traderPaUrls.await(),
            accountTerminationUrls = actUrls.await(),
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
            metatraderWebUrls = metatraderAdminUrls.await(),
            stUrls = stUrls.await(),
            mfpUrls = mfpUrls.await(),
            swapFreeUrls = swapDocs.await(),
        )
    }
    /**
     * Example: [a, b, c] with only b and c available becomes [b, c, a].
     */
    internal suspend fun sortUrls(urls: List<String>): List<String> {
        // Empty and single-item lists skip the health checks entirely.
        return if (urls.size <= 1) {
            urls
        } else {
            try {
                return coroutineScope {
                    // Check every url in parallel, then order by availability
                    urls.mapIndexed { index, url ->
                        async(dispatchers.io) {
                            // Each check runs on the io dispatcher; the index keeps the input
                            // position for ties.
                            UrlWithArgs(url, index, healthChecker.check(url))
                        }
                    }.awaitAll()
                        .sortedWith(comparator)
                        .map { it.url }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // Any failure during checking returns the list in its input order.
                logger.error(e)
                urls
            }
        }
    }

    @JvmName("sortUrlsOfList")
    internal suspend fun List<String>.sortUrls(): List<String> = sortUrls(this)
}
