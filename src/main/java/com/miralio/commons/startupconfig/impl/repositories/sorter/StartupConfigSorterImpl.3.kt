package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthChecker
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reorders each URL list of the startup config so that URLs passing the health check come first.
 */
internal class StartupConfigSorterImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val healthChecker: HealthChecker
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

    /**
     * The eight lists are sorted concurrently, and within each list every URL is checked in
     * parallel.
     */
    override suspend fun sort(lists: StartupConfigLists): StartupConfigLists {
        return coroutineScope {
            val sortAccountTerminationUrls = SortAccountTerminationUrls(this@StartupConfigSorterImpl, lists)
            val sortMiralioUrls = SortMiralioUrls(this@StartupConfigSorterImpl, lists)
            val sortHelpCenter = SortHelpCenterUrls(this@StartupConfigSorterImpl, lists)
            val sortKycIframeUrls = SortKycIframeUrls(this@StartupConfigSorterImpl, lists)
            val sortLordeRixUrls = SortLordeRixUrls(this@StartupConfigSorterImpl, lists)
            val sortMetatraderWebUrls = SortMetatraderWebUrls(this@StartupConfigSorterImpl, lists)
            val sortMfpUrls = SortMfpUrls(this@StartupConfigSorterImpl, lists)
            val sortMissUrls = SortMissUrls(this@StartupConfigSorterImpl, lists)
            val deferredAccountTerminationUrls = async { sortAccountTerminationUrls.invoke(this) }
            val deferredMiralioUrls = async { sortMiralioUrls.invoke(this) }
            val deferredHelpCenterUrls = async { sortHelpCenter.invoke(this) }
            val deferredKycIframeUrls = async { sortKycIframeUrls.invoke(this) }
            val deferredLordeRixUrls = async { sortLordeRixUrls.invoke(this) }
            val deferredMetatraderWebUrls = async { sortMetatraderWebUrls.invoke(this) }
            val deferredMfpUrls = async { sortMfpUrls.invoke(this) }
            val deferredMissUrls = async { sortMissUrls.invoke(this) }

            // Fields not named here are copied unchanged from the input.
            lists.copy(
                accountTerminationUrls = deferredAccountTerminationUrls.await(),
                miralioUrls = deferredMiralioUrls.await(),
                helpCenterUrls = deferredHelpCenterUrls.await(),
                kycIframeUrls = deferredKycIframeUrls.await(),
                lordeRixUrls = deferredLordeRixUrls.await(),
                metatraderWebUrls = deferredMetatraderWebUrls.await(),
                mfpUrls = deferredMfpUrls.await(),
                missUrls = deferredMissUrls.await()
            )
        }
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
                            UrlWithArgs(url, index, healthChecker.isAvailable(url))
                        }
                    }.awaitAll()
                        .sortedWith(comparator)
                        .map { it.url }
                }
            } catch (e: Throwable) {
                // Any failure during checking returns the list in its input order.
                logger.error(e)
                urls
            }
        }
    }
}
