/*
 * Holds one order screen's state: its position among count orders, the order, account and
 * instrument, and flows for quote, fields, schedule, market-close countdown, confirmation and
 * error.
 */
package app.orderedit

import account4.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow

class OrderUiState(
    // Navigation
    val viewModel: OrderEditViewModel,
    val count: Int,
    val index: Int,

    // Order Information
    val order: Order,
    val account: AccountModel,
    val instrument: Instrument,
    val quote: Flow<InstrumentQuote>,
    val fields: Flow<Fields>,
    val schedule: Flow<Notification>,
    val marketCloseCountdown: Flow<Countdown>,

    // Action Components
    val confirmation: Flow<DecisionAlert<Decision>>,
    val hasError: Flow<Boolean>,
)
