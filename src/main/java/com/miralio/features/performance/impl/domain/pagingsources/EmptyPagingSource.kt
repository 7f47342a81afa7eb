/*
 * Builds a paging source whose every load yields an empty page with no keys, so the list ends at
 * once.
 */
package com.miralio.features.performance.impl.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState

fun <K : Any, V : Any> createEmptyPagingSource(): PagingSource<K, V> =
    object : PagingSource<K, V>() {
        // A null refresh key makes a refresh start again with a null key.
        override fun getRefreshKey(state: PagingState<K, V>): K? =
            null

        override suspend fun load(params: LoadParams<K>): LoadResult<K, V> =
            LoadResult.Page(emptyList(), null, null)
    }
