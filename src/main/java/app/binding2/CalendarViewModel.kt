/*
 * Exposes calContext's filter flow as uiState through stateIn in viewModelScope, with null as the
 * initial value, and starts one coroutine in that scope on construction.
 */
package app.binding2

import androidx.lifecycle.viewModelScope
import app.async.DispatcherHolder
import app.async.stateIn
import app.base3.LifecycleDisposables
import app.buffers.BranchedSuspendLambda
import app.calendar.list.CalendarContext
import app.coroutines.launch
import app.storage4.StorageHolder

class CalendarViewModel(
    val config: StorageHolder,
    val calContext: CalendarContext,
) : LifecycleDisposables() {
    val uiState = calContext.filterFlow.stateIn(viewModelScope, DispatcherHolder.started, null)

    init {
        viewModelScope.launch(block = BranchedSuspendLambda(this, null, 3))
    }
}
