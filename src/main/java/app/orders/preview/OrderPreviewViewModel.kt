package app.orders.preview

import account4.AccountModel
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import confirmation.CloseAttrs
import confirmation.ConfirmationState
import connection.CurrentConnectionProvider
import dates.startTimeOf
import terminal.account.view.FlowKindWrapper
import app.dispatch4.ForbiddenTradeHandler
import instruments.maxDeviationEnabled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.sensors.StateHolder
import app.terminal.settings.TerminalSettings
import app.dispatchers.ThreadPoolDispatchers
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.requests.OperationTracker
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import usecases.AccountTradeForbiddenUseCase

/**
 * Members of CurrentConnectionProvider are forwarded to the injected currentConnectionProvider
 * through Kotlin interface delegation.
 */
class OrderPreviewViewModel(
	private val dispatchers: CoroutineDispatchers,
	val attrs: CloseAttrs,
	private val currentConnectionProvider: CurrentConnectionProvider,
	private val config: TerminalSettings,
	private val hideBalanceContext: StateHolder,
	private val analytics: EventSink,
	private val orderOpsTracer: OperationTracker,
	private val nowDateFactory: NowDateFactory,
	private val forbiddenTradeNavigator: ForbiddenTradeHandler,
	val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: AccountTradeForbiddenUseCase
) : LifecycleDisposables(),
	CurrentConnectionProvider by currentConnectionProvider {

	val startTime: Long = nowDateFactory.millis()
	/**
	 * Holds null until the coroutine started in init stores the built ConfirmationState, so
	 * collectors must treat null as not yet ready.
	 */
	val inputFlow = MutableStateFlow<ConfirmationState?>(null)
	val resultFlow = MutableStateFlow<CloseResult?>(null)
	val resultFlowReadOnly = resultFlow.asStateFlow()

	init {
		// The cast assumes dispatchers is a ThreadPoolDispatchers and throws ClassCastException
		// for any other implementation.
		val workerDispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
		viewModelScope.launch(workerDispatcher) {
			// Destructuring follows CloseAttrs component order, so the fourth component becomes
			// the profit argument below.
			val (instrument, order, paired, price) = attrs
			val state = buildConfirmationState(instrument, order, paired, price)
			inputFlow.value = state
		}
	}

	private suspend fun buildConfirmationState(
		instrument: Instrument,
		order: Order,
		pairedOrder: Order?,
		profit: Double
	): ConfirmationState {
		val account = currentAccount()

		// The privacyMode flow is shared eagerly in viewModelScope and reads false until
		// hideBalanceContext's state emits.
		val result = ConfirmationState(
			price = getQuoteWithTimeout(instrument.symbol),
			profit = calculateProfit(order, pairedOrder, profit),
			order = order,
			finalPart = pairedOrder,
			profitSize = profit,
			requiredMargin = getMarginForClose(account, order, pairedOrder, profit),
			lossWarning = config.lossWarningModel.calculateLossWarning(account, order),
			instrument = instrument,
			currency = account.currency,
			timestamp = FlowKindWrapper(inputFlow, 7),
			privacyMode = FlowKindWrapper(hideBalanceContext.enabledState.asStateFlow(), 7).stateIn(
				viewModelScope,
				SharingStarted.Eagerly,
				false
			)
		)
		return result
	}

	suspend fun storeUserFor(order: Order) =
		userStorage().storeUser(order.symbol)

	suspend fun getDeviationFor(instrument: Instrument): Int {
		val enabled = instrument.maxDeviationEnabled

		// A disabled instrument flag returns 0 without looking up the account or the settings.
		return if (!enabled) 0
		else {
			val account = currentAccount()

			config.getDeviation(account.number, instrument.symbol)
		}
	}

	/**
	 * Uses the paired order's open price when there is one; otherwise takes the first quote
	 * emission, and yields null if that quote is null.
	 */
	suspend fun closePriceFor(
		order: Order,
		pairedOrder: Order?
	) =
		pairedOrder?.openPrice ?: getQuoteWithTimeout(order.symbol).first()
			?.let {
				// A BUY closes at the bid and any other type closes at the ask.
				if (order.orderType == Order.Type.BUY) it.bid else it.ask
			}

	private suspend fun calculateProfit(order: Order, pairedOrder: Order?, profit: Double) =
		profitCalculator().run {
			// A paired order is priced together with the order; a lone order is priced with the
			// profit value passed in.
			if (pairedOrder != null) combinedOrders(order, pairedOrder)
			else openOrder(order, profit)
		}

	/**
	 * Returns whatever subscribe gives for the symbol, and callers such as closePriceFor read its
	 * first emission.
	 */
	private suspend fun getQuoteWithTimeout(symbol: String) = quoteSubscription().subscribe(symbol, 200)

	private suspend fun getMarginForClose(
		account: AccountModel,
		order: Order,
		pairedOrder: Order?,
		profit: Double
	): Double {
		// The trading platform is told apart by its position in the platform enum
		return when (account.platform.ordinal) {
			1 -> {
				if (pairedOrder != null) {
					// The margin is scaled by the share of volume being closed, for example margin
					// 100, volume 2 and profit 1 give 50.
					val closePart1 = order.margin * profit / order.volume

					// Each order's scaled share is added, so margins 100 and 60 at volumes 2 and 3
					// with profit 1 give 20 + 50 = 70.
					pairedOrder.margin * profit / pairedOrder.volume + closePart1
				}
				else order.margin * profit / order.volume
			}

			2 -> {
				when {
					// Equal volumes sum both margins.
					pairedOrder != null && pairedOrder.volume == order.volume ->
						order.margin + pairedOrder.margin

					// A paired order of a different volume, or a lone order whose volume differs
					// from profit, gives 0.0, for example volume 2 with profit 1.
					pairedOrder != null || order.volume != profit -> 0.0

					else -> order.margin
				}
			}

			else -> 0.0
		}
	}

}
