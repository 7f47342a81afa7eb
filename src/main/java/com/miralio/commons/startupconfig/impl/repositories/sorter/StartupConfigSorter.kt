/*
 * Declares a suspending step that takes StartupConfigLists and returns another StartupConfigLists.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists

internal interface StartupConfigSorter {
    /**
     * Suspending.
     */
    suspend fun sort(lists: StartupConfigLists): StartupConfigLists
}
