package app.account.confirmation

import account4.AccountModel
import kotlinx.coroutines.flow.Flow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

/**
 * State used to construct ticket.
 */
internal class OrderFormState(
  val viewModel: ModifyOrderViewModel?,
  val orderType: Int,
  val side: Int,
  val order: Order,
  val account: AccountModel,
  val isEnabled: Boolean,
  val instrument: Instrument,
  val tab: Flow<ModifyOrderViewModel.OrderTab?>,
  val closeMode: Flow<CloseMode?>,
  val closeProfit: Flow<Double?>,
  val profit: Flow<ConfirmationDataProvider.ProfitData?>,
  val quote: Flow<Quote?>,
  val fields: Flow<FieldDisplayValue?>,
  val schedule: Flow<ModifyOrderViewModel.ScheduleDisplayInfo?>,
  val marketCloseCountdown: Flow<MarketCloseCountdown?>,
  val confirmation: Flow<ConfirmationParameters?>,
  val hasError: Flow<Boolean>
  )
