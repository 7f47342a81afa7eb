/*
 * Holds nullable balance, equity, margin and free-margin state flows, plus a flow derived from the
 * connection state and a hide-balance flag. At construction it starts a coroutine on the
 * computation dispatcher that works with these flows.
 */
package app.buffers

import accountstate.AccountStateLambda
import androidx.lifecycle.viewModelScope
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import app.base3.LifecycleDisposables
import app.connection.AppConnectionManager
import app.connection.StateTag
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import account4.AccountModel
import app.sensors.StateHolder
import app.dispatchers.ThreadPoolDispatchers

class BalanceViewModel(
    terminal: StateTag,
    val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    val coroutineDispatchers: CoroutineDispatchers,
    hideBalanceContext: StateHolder,
) : LifecycleDisposables() {

    var collectJob: Job? = null
    val balanceFlow: MutableStateFlow<Double?> = MutableStateFlow(null)
    val equityFlow: MutableStateFlow<Double?> = MutableStateFlow(null)
    val marginFlow: MutableStateFlow<Double?> = MutableStateFlow(null)
    /**
     * AccountUpdateLambda kind 0 writes here, setting null when the amount is 0.0.
     */
    val freeMarginFlow: MutableStateFlow<Double?> = MutableStateFlow(null)

    init {
        val emptySummary = AccountModel.EMPTY
    }

    val marginFlow2 =
        j22.u_2.K((terminal as AppConnectionManager).stateFlow(), AccountStateLambda(this, 9))
    val hideBalance = hideBalanceContext.enabledState.asStateFlow()

    /**
     * This block sits after the flow properties, so they are initialised before the launched
     * coroutine can read them. The job is cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch(
            (coroutineDispatchers as ThreadPoolDispatchers).computationDispatcher()
        ) {
            BranchedSuspendLambda(this@BalanceViewModel, 0)(this)
        }
    }
}
