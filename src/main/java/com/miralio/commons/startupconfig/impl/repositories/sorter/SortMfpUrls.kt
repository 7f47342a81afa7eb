/*
 * Invoking this object sorts mfpUrls with the injected StartupConfigSorterImpl.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import kotlinx.coroutines.CoroutineScope

internal class SortMfpUrls(
    private val impl: StartupConfigSorterImpl,
    private val lists: StartupConfigLists
) {
    /**
     * The mfpUrls property is read on each call, and the result of sortUrls is returned unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) = impl.sortUrls(lists.mfpUrls)
}
