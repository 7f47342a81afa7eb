/*
 * Holds a news screen's view status and filter as flows. Callers push values with setFilter,
 * refresh and setState, and collectors of getFilterFlow and getStateFlow react to each value. The
 * last filter is cached, so new collectors and the filter property can read it.
 */
package com.miralio.news.presentation

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NewsContext constructor(val itemsOnPage: Int = 10, val showMore: Boolean = true) {
    private val state = MutableStateFlow<ViewStatus>(
        ViewStatus.Idle()
    )
    /**
     * A replay of 1 keeps the latest filter cached, and DROP_OLDEST means tryEmit never fails for
     * lack of buffer space.
     */
    private val filters = MutableSharedFlow<NewsFilter>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Throws NoSuchElementException until setFilter has been called once, because the replay cache
     * is still empty.
     */
    val filter: NewsFilter get() = filters.replayCache.last()

    fun getFilterFlow(): Flow<NewsFilter> {
        return filters
    }

    fun getStateFlow(): Flow<ViewStatus> {
        return state
    }

    fun refresh(): Boolean? {
        // Emits the cached filter again so that collectors rerun, since a shared flow does not
        // skip equal values. Returns null if no filter was ever set.
        return filters.replayCache.firstOrNull()?.let {
            filters.tryEmit(value = it)
        }
    }

    fun setFilter(filter: NewsFilter): Boolean {
        return filters.tryEmit(value = filter)
    }

    fun setState(status: ViewStatus): Boolean {
        return state.tryEmit(value = status)
    }

}
