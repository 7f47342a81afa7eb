/*
 * Holds the shared state of a news list. The current filter goes through a replaying shared flow,
 * so setting it or calling refresh pushes it to filterFlow collectors. View status goes through a
 * state flow that always holds a value.
 */
package com.miralio.news.presentation

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NewsContextImpl(
    override val itemsOnPage: Int = 10,
    override val showMore: Boolean = true
) : NewsContext {


    private val mutableStateFlow: MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Idle())
    /**
     * Replay of one keeps only the latest filter, and with DROP_OLDEST tryEmit never fails, so
     * setting the filter and refresh always emit.
     */
    private val mutableFilterFlow: MutableSharedFlow<NewsFilter> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override var filter: NewsFilter
        get() = mutableFilterFlow.replayCache.last()
        set(filter) {
            mutableFilterFlow.tryEmit(filter)
        }

    override val filterFlow: Flow<NewsFilter>
        get() = mutableFilterFlow

    override val stateFlow: Flow<ViewStatus>
        get() = mutableStateFlow

    override fun refresh() {
        // A shared flow does not drop equal values, so re-emitting the same filter makes
        // collectors reload; if no filter has been set yet, nothing is emitted.
        mutableFilterFlow.replayCache.firstOrNull()?.let { mutableFilterFlow.tryEmit(it) }
    }

    override fun setState(status: ViewStatus) {
        mutableStateFlow.tryEmit(status)
    }

}
