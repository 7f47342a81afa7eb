package app.chart

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.data.flow.BranchingCoroutine
import app.tasks.StartupTaskCoroutine
import app.multi.MultiTypeHolder
import app.volume.ChartEventBus
import app.async.d0_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import app.async.u_2
import kotlinx.coroutines.flow.stateIn
import app.async.x1_2
import terminal.account.view.FlowKindWrapper

class ChartViewModel(factory: MultiTypeHolder) : BaseViewModel() {
    @JvmField
    val uiState: x1_2

    init {
        // Both casts throw ClassCastException if the factory holds a different bus or events type.
        val source = (factory.eventBus as ChartEventBus).events as MutableStateFlow
        val startupTaskCoroutine = StartupTaskCoroutine(factory, null, 8)
        val flow = d0_2(startupTaskCoroutine, source)
        // The state flow is built once and bound to viewModelScope, so it ends when the view model
        // is cleared.
        uiState = u_2.D(
                FlowKindWrapper(flow, 7),
                BranchingCoroutine(factory, null, 7)
            ).stateIn(viewModelScope, SharingStarted.b, null
        )
    }
}
