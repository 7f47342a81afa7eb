package com.miralio.commons.startupconfig.impl.repositories.sorter

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class StartupConfigSorterImpl(
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun sortUrls(urls: List<String>): List<String> = coroutineScope {
        // awaitAll keeps input order and sortedWith is stable, so equal entries stay in original
        // list order; empty input gives empty output.
        urls.mapIndexed { index, url ->
            async(dispatchers.io) {
                UrlWithArgs(url, index)
            }
        }.awaitAll()
            .sortedWith(UrlWithArgsOrder.comparator())
            .map { it.url }
    }
}
