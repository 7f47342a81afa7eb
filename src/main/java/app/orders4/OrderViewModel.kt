/*
 * Builds, for the order held in orderContext, a list of states for orders of the opposite type on
 * the same symbol, and records which pair is chosen for closing. balanceFlow reacts to each new
 * order by finding the account that holds its ticket, combining it with the hide-balance flag and
 * mapping each matching order through buildItem. submitClose writes a FullCloseState into
 * closeModeContext, whose state every built item watches to mark itself processed.
 */
package app.orders4

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.closemode.DeliveryMode
import app.connection.ResumeSteps
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.order.state.OppositeOrderState
import app.ordercontext.CalendarViewModel
import app.sensors.StateHolder
import account4.AccountModel
import fieldstate.FullCloseState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

@OptIn(ExperimentalCoroutinesApi::class)
internal class OrderViewModel(
    private val closeModeContext: DeliveryMode,
    private val orderContext: CalendarViewModel,
    private val currentConnectionProvider: ResumeSteps,
    private val hideBalanceContext: StateHolder,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables(), ResumeSteps by currentConnectionProvider {
    private val context: CoroutineContext = logger + dispatchers.io

    init {
        // Clears any earlier close choice; items ignore this null because their processed flow
        // drops nulls.
        closeModeContext.submit(null)
    }

    /**
     * flatMapLatest drops the previous account subscription when a new order arrives. Any upstream
     * error ends the flow with an empty list. The initial null means nothing has loaded yet, which
     * differs from an empty list.
     */
    val balanceFlow = orderContext.flow
        .filterNotNull()
        .flatMapLatest { order ->
            loadConnection(order).combine(hideBalanceContext.state) { account, isHideBalanceEnabled ->
                account.orders
                    .filter { it.type.opposite == order.type && it.symbol == order.symbol }
                    .map { opposite ->
                        buildItem(account, order, opposite, order.instrument, isHideBalanceEnabled)
                    }
            }
        }
        .catch { emit(emptyList()) }
        .flowOn(context)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private suspend fun buildItem(
        account: AccountModel,
        order: Order,
        opposite: Order,
        instrument: Instrument,
        isHideBalanceEnabled: Boolean,
    ): OppositeOrderState {
        val digits = instrument.digits
        // The closable volume is the smaller of the two, e.g. 0.5 against 0.2 gives 0.2.
        val volume = min(order.volume, opposite.volume)
        val quote = quotesFlow(opposite)
        // True only while the submitted choice names this order's ticket as its opposite.
        val processed = closeModeContext.state.filterNotNull().map { it.opposite == opposite.ticket }
        return OppositeOrderState(
            order = opposite,
            volume = volume,
            digits = digits,
            quote = quote,
            processed = processed,
            currency = account.currency,
            hideBalance = isHideBalanceEnabled,
        )
    }

    private suspend fun loadConnection(order: Order): Flow<AccountModel> {
        // Emits the first account whose orders contain the ticket and skips emissions where no
        // account does.
        return currentConnectionProvider.accountsRepository().accountFlow
            .mapNotNull { accounts -> accounts.firstOrNull { account -> account.orders.any { it.ticket == order.ticket } } }
            .flowOn(context)
    }

    private suspend fun quotesFlow(order: Order) =
        currentConnectionProvider.quotesRepository().openOrder(order, null).flowOn(context)

    fun submitClose(item: OppositeOrderState) {
        // With no current order, nothing is submitted.
        val orderTicket = orderContext.flow.value?.ticket ?: return
        val orderData = item.order
        closeModeContext.submit(
            FullCloseState(
                volume = item.volume,
                ticket = orderTicket,
                opposite = orderData.ticket
            )
        )
    }
}
