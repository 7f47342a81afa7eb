package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists

interface StartupConfigSorter {
    /**
     * Suspending; callers must handle a null result.
     */
    suspend fun sort(lists: StartupConfigLists): StartupConfigLists?
}
