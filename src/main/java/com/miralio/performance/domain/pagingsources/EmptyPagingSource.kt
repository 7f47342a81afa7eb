/*
 * Builds a paging source that yields a single empty page and nothing more.
 */
package com.miralio.performance.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState

fun <Key: Any , Value: Any> createEmptyPagingSource(): PagingSource<Key, Value> {
    return object : PagingSource<Key, Value>() {
        override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
            // Both keys are null, so no further page is requested in either direction.
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }

        override fun getRefreshKey(state: PagingState<Key, Value>): Key? {
            return null
        }
    }
}
