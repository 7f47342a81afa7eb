package app.account.confirmation

import account4.AccountModel
import app.async.Flow2
import app.instrument.Instrument
import app.instrument.Order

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
  val tab: Flow2<ModifyOrderViewModel.OrderTab?>,
  val closeMode: Flow2<CloseMode?>,
  val closeProfit: Flow2<Double?>,
  val profit: Flow2<ConfirmationDataProvider.ProfitData?>,
  val quote: Flow2<Quote?>,
  val fields: Flow2<FieldDisplayValue?>,
  val schedule: Flow2<ModifyOrderViewModel.ScheduleDisplayInfo?>,
  val marketCloseCountdown: Flow2<MarketCloseCountdown?>,
  val confirmation: Flow2<ConfirmationParameters?>,
  val hasError: Flow2<Boolean>
  )
