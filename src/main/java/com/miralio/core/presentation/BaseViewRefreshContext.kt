/*
 * Holds the current view status as a state flow and exposes refresh requests as a separate stream
 * for whatever collects refreshFlow.
 */
package com.miralio.core.presentation

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewRefreshContext : ViewRefreshContext {
    private val _stateFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())
    override val stateFlow: Flow<ViewStatus>
        get() = _stateFlow

    /**
     * With replay 1, one extra slot and DROP_OLDEST, tryEmit never fails. A refresh() made before
     * anyone collects is kept and delivered to the first collector, and each later collector also
     * receives the last refresh again.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        replay = REFRESH_FLOW_REPLAY,
        extraBufferCapacity = REFRESH_FLOW_EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = REFRESH_FLOW_ON_BUFFER_OVERFLOW
    )
    val refreshFlow: Flow<Unit>
        get() = refreshEvents

    override fun refresh() {
        refreshEvents.tryEmit(Unit)
    }

    fun setState(status: ViewStatus) {
        _stateFlow.tryEmit(status)
    }

    companion object {
        private const val REFRESH_FLOW_REPLAY = 1
        private const val REFRESH_FLOW_EXTRA_BUFFER_CAPACITY = 1
        private val REFRESH_FLOW_ON_BUFFER_OVERFLOW = BufferOverflow.DROP_OLDEST
    }
}
