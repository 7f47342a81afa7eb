/*
 * Sorts the partnerLoginUrls list of StartupConfigLists, as a suspending function that takes a
 * CoroutineScope and returns the URLs in sorted order.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import kotlinx.coroutines.CoroutineScope

internal class PartnerLoginUrlsSortLambda(
    private val impl: StartupConfigSorterImpl,
    private val lists: StartupConfigLists
) : suspend (CoroutineScope) -> List<String> {
    override suspend operator fun invoke(scope: CoroutineScope): List<String> = with(impl) {
        // with(impl) makes impl the implicit receiver for the sortUrls call.
        lists.partnerLoginUrls.sortUrls()
    }
}
