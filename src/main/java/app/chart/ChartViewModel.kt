/*
 * Builds the screen's UI state as a StateFlow. Events from the holder's event bus get a startup
 * coroutine that runs before they are collected, then pass through a wrapper. mapLatest maps each
 * event and cancels the mapping still running for the previous one. The result is shared in
 * viewModelScope and starts from null.
 */
package app.chart

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.data.flow.BranchingCoroutine
import app.tasks.StartupTaskCoroutine
import app.multi.MultiTypeHolder
import app.volume.ChartEventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import terminal.account.view.FlowKindWrapper

class ChartViewModel(factory: MultiTypeHolder) : BaseViewModel() {
    @JvmField
    val uiState: StateFlow<Any?>

    init {
        // Both casts throw ClassCastException if the bus is not a ChartEventBus or its events are
        // not a MutableStateFlow.
        val source = (factory.eventBus as ChartEventBus).events as MutableStateFlow
        val startupTaskCoroutine = StartupTaskCoroutine(factory, null, 8)
        val flow = source.onStart(startupTaskCoroutine as suspend FlowCollector<Any?>.() -> Unit)
        uiState = FlowKindWrapper(flow, 7).mapLatest(BranchingCoroutine(factory, null, 7)).stateIn(viewModelScope, SharingStarted.b, null
        )
    }
}
