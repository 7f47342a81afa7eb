/*
 * Returns the premierUrls list of StartupConfigLists after sorting it, as a suspending function
 * that takes a CoroutineScope.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import kotlinx.coroutines.CoroutineScope

internal class PremierUrlsSortLambda(
    private val impl: StartupConfigSorterImpl,
    private val lists: StartupConfigLists
) : suspend (CoroutineScope) -> List<String> {
    override suspend operator fun invoke(scope: CoroutineScope): List<String> = with(impl) {
        // sortUrls runs with impl as its implicit receiver, supplied by with(impl).
        lists.premierUrls.sortUrls()
    }
}
