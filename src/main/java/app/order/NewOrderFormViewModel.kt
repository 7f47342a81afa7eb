/*
 * Holds the new-order form's UI state and rebuilds it for the chosen mode. updateFormState
 * assembles a fresh NewOrderFormUiState, and buildFormOptions launches collectors that keep the
 * bottom buttons in step with quotes, loading and leverage. Writes made here go through one mutex
 * plus a compare-and-set loop, so a rebuild and a button update do not interleave. save persists
 * the chosen mode under a storage key, and resolveFormMode reads it back, falling back to Regular.
 */
package app.order

import account.repository.RepositoryOperations
import app.auth.InstrumentValidator
import app.codes.ErrorCodeG
import app.flow28.TradingContext
import com.miralio.terminal.connection.model.Order
import app.logging.Logger2
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import app.symbol.PaymentService
import app.terminal.settings.TerminalSettings
import app.theme5.ArgsFactory
import app.theme5.Labeled
import app.theme5.ResourceText
import app.ui.actions.ActionRequest
import app.ui.actions.BottomContainerState
import app.ui.actions.ButtonsUiState
import app.ui.actions.ChartEvent
import app.ui.actions.ChartSettings
import app.ui.actions.CollapsedFormState
import app.ui.actions.ExpandedFormState
import app.ui.actions.InputFieldState
import app.ui.actions.NewOrderButtonsUiState
import app.ui.actions.NewOrderFormUiState
import app.ui.actions.OneClickButtonsUiState
import app.ui.actions.OrderTypeSelection
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sentiment.SentimentRepository
import ui.checkable.CardData
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

class NewOrderFormViewModel(
	private val account: AccountModel,
	formProvider: Provider<FormState>,
	private val textProvider: OrderTypeLabels,
	private val instrumentProvider: RepositoryOperations,
	private val marketStateProvider: MarketStateProvider,
	private val market: TradingContext,
	private val leverageProvider: PaymentService,
	private val formFieldsListFactory: OrderPreviewCalculator,
	private val sentimentRepository: SentimentRepository,
	private val config: TerminalSettings,
	private val volumeValidator: InstrumentValidator,
	private val formToContextsConnector: com.bumptech.glide.f_2,
	private val calculationFlowContext: ErrorCodeG,
	private val terminalConfig: TerminalSettings
) {

	private val logTag: Logger2 = Logger2.createTagFromString("NewOrderFormUiStateHolder")

	val uiState: MutableStateFlow<NewOrderFormUiState?> = MutableStateFlow(null)

	/**
	 * Maps mode labels to modes. resolveFormMode and findKeyByMode both search it, so a mode
	 * without an entry is restored as Regular and makes findKeyByMode throw.
	 */
	private val modeByField = ConcurrentHashMap<Labeled, ChartSettings>()
	private val valueByField = ConcurrentHashMap<Any, Any>()
	/**
	 * Maps each order-type label back to its Order.Type; getOrderTypeLabels clears and refills it
	 * on every call.
	 */
	private val typeByLabel = ConcurrentHashMap<ResourceText, Order.Type>()

	/**
	 * Replay 1 with DROP_OLDEST means tryEmit never fails, and a late collector still receives the
	 * last Unit.
	 */
	val events = MutableSharedFlow<Unit>(
		replay = 1,
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	).also {
		// Seeds the replay cache so that the first collector gets an event at once.
		it.tryEmit(Unit)
	}

	val canSubmit: MutableStateFlow<Boolean> = MutableStateFlow(true)

	val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

	val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)

	val formState: FormState = formProvider.get()

	private val mutex = Mutex()

	/**
	 * Retries the compare-and-set under the mutex until no other write has slipped in. While
	 * uiState is still null, transform is skipped and the state stays null, so button updates do
	 * nothing before updateFormState has stored a state.
	 */
	private suspend fun updateState(transform: (NewOrderFormUiState) -> NewOrderFormUiState) {
		mutex.withLock {
			while (true) {
				val current = uiState.value
				val new = if (current != null) transform(current) else null
				if (uiState.compareAndSet(current, new)) break
			}
		}
	}

	/**
	 * Replaces the whole state for formMode. Input cards start empty, the order-type selector
	 * points at index 0, and the buttons start as the placeholder from buildFormOptions until its
	 * collectors post real values. Because the mutex is held throughout, any update from those
	 * collectors waits until this rebuild is stored.
	 */
	private suspend fun updateFormState(
		scope: CoroutineScope,
		formMode: ChartSettings
	) {
		mutex.withLock {
			while (true) {
				val oldState = uiState.value
				val selected = findKeyByMode(formMode)
				val modes = loadModes()
				val closeState = CollapsedFormState(CardData(emptyArray<InputFieldState>()))
				val orderType = formState.orderType
				val orderTypeLabels = getOrderTypeLabels(formMode, orderType)
				val orderTypeState = if (orderTypeLabels != null) {
					OrderTypeSelection(
						selectedIndex = 0,
						labels = orderTypeLabels
					)
				} else {
					null
				}
				val openState = ExpandedFormState(
					orderType = orderTypeState,
					inputFields = CardData(emptyArray<InputFieldState>())
				)
				val bottom = buildFormOptions(scope, formMode)
				val formOptions = BottomContainerState(
					fairPrice = null,
					selectedButtons = bottom,
					marginWarning = null
				)
				val active = isProcessing.value
				val canSubmit = canSubmit.value
				// Only the one-click mode hides the reset button.
				val showResetButton = formMode != ChartSettings.OneClick
				val newState = NewOrderFormUiState(
					formMode = selected,
					availableModes = modes,
					closeState = closeState,
					openState = openState,
					formOptions = formOptions,
					isVolumeLocked = true,
					isActive = active,
					canSubmit = canSubmit,
					showResetButton = showResetButton
				)
				if (uiState.compareAndSet(oldState, newState)) break
			}
		}
	}

	private suspend fun resolveFormMode(opts: ActionRequest): ChartSettings {
		val isClosePosition = opts.isClosePosition
		val isPending = opts.isPending
		val isCloseDeal = opts.isCloseDeal
		// Any close or pending option forces Regular, even one that is set to false.
		return if (isClosePosition != null || isPending != null || isCloseDeal != null) {
			ChartSettings.Regular
		} else {
			val modeStorageKey = config.storage.getString(KEY_FORM_MODE, null)
			val mode = modeByField.values.firstOrNull { it.id == modeStorageKey }
			// RiskCalculator is demoted to Regular while its experiment is off; an unknown id or
			// no stored id also gives Regular.
			if (mode == ChartSettings.RiskCalculator && !config.fetchRiskCalculatorExperiment()) {
				ChartSettings.Regular
			} else if (mode != null) {
				mode
			} else {
				ChartSettings.Regular
			}
		}
	}

	private fun buildFormOptions(
		coroutineScope: CoroutineScope,
		formMode: ChartSettings
	): ButtonsUiState {
		return when (formMode) {
			ChartSettings.Regular, ChartSettings.RiskCalculator -> {
				val empty = ArgsFactory.emptyValue
				val state = ChartEvent(
					empty,
					empty,
					false,
					false,
					true,
					false,
					false,
					false,
					false
				)
				// Emits only when the expanded section changes, so unrelated state updates do not
				// re-trigger the combine below.
				val orderTypeSelection = uiState.filterNotNull()
					.map { it.openState }
					.distinctUntilChanged()
					.map { it.orderType }
				// Values arrive in argument order. Only bid (2), ask (3) and isLoading (6) are
				// read; the other flows only cause a recomputation. The buttons are enabled while
				// nothing is loading.
				combine(
					orderTypeSelection,
					formState.orderTypeFlow.filterNotNull(),
					formState.bidFlow(),
					formState.askFlow(null),
					ComposeHelpers.withRetryAndFallback(formState.stopLossFlow),
					ComposeHelpers.withRetryAndFallback(formState.takeProfitFlow),
					isLoading
				) { values: Array<Any?> ->
					NewOrderButtonsUiState(
						bid = values[2] as String?,
						ask = values[3] as String?,
						tpState = null,
						slState = null,
						actionsEnabled = !(values[6] as Boolean),
						showResetButton = false
					)
				}
					.filterNotNull()
					.distinctUntilChanged()
					.onEach { buttons ->
						updateState { current ->
							current.copy(formOptions = current.formOptions.copy(selectedButtons = buttons))
						}
					}
					.launchIn(coroutineScope)
				state
			}

			ChartSettings.OneClick -> {
				val empty = ArgsFactory.emptyValue
				val state = OneClickButtonsUiState(empty, empty, empty, null, false, false)
				// Quotes for the one-click panel need an instrument
				val instrument = formState.instrument ?: return state
				// Emits the leverage once. If getLeverage throws, the error is logged and the flow
				// completes empty, so the combine below never emits and the placeholder stays.
				val leverageFlow = flow { emit(leverageProvider.getLeverage(instrument)) }
					.catch { logTag.error(it) }
				combine(
					leverageFlow,
					isLoading,
					ComposeHelpers.withRetryAndFallback(formState.retryFlow),
					formState.volumeFlow.filterNotNull()
						.map { it.label }
						.distinctUntilChanged()
				) { leverage, loading, retryValue, volume ->
					OneClickButtonsUiState(leverage, retryValue, volume, instrument, loading, !loading)
				}
					.distinctUntilChanged()
					.onEach { buttons ->
						updateState { current ->
							current.copy(formOptions = current.formOptions.copy(selectedButtons = buttons))
						}
					}
					.launchIn(coroutineScope)
				state
			}
		}
	}

	/**
	 * Offers the current type plus the limit and stop types on the same side. For example, BUY
	 * gives the market, limit and stop labels, mapped to BUY, BuyLimit and BuyStop. Returns null
	 * for OneClick or when no type is set, leaving typeByLabel empty. A type that matches no
	 * branch throws IllegalStateException.
	 */
	private fun getOrderTypeLabels(
		formMode: ChartSettings,
		orderType: Order.Type?
	): CardData? {
		typeByLabel.clear()
		return if (formMode != ChartSettings.OneClick && orderType != null) {
			val types = listOf(
				orderType,
				if (orderType.isBuyType) Order.Type.BuyLimit
				else Order.Type.SellLimit,
				if (orderType.isBuyType) Order.Type.BuyStop
				else Order.Type.SellStop
			)
			CardData(types.map { type ->
				val res = when {
					type.isRegular -> ResourceText(R.string.new_order_label_market_order)
					type.isLimit -> ResourceText(R.string.new_order_label_limit)
					type == Order.Type.BuyStop || type == Order.Type.SellStop -> ResourceText(R.string.new_order_label_stop)
					else -> error("type not supported")
				}
				typeByLabel[res] = type
				res
			})
		} else null
	}

	private suspend fun loadModes(): CardData {
		return CardData(getModes().map { textProvider.modeLabel(it) })
	}

	/**
	 * This list sets the order of the mode labels; with the risk-calculator experiment off, only
	 * Regular and OneClick remain.
	 */
	private suspend fun getModes(): List<ChartSettings> {
		return listOfNotNull(
			ChartSettings.Regular,
			if (terminalConfig.fetchRiskCalculatorExperiment()) ChartSettings.RiskCalculator else null,
			ChartSettings.OneClick
		)
	}

	/**
	 * Requires modeByField to hold an entry whose value is formMode; otherwise the !! throws.
	 */
	private fun findKeyByMode(formMode: ChartSettings): Labeled {
		return modeByField.entries.firstOrNull { it.value == formMode }!!.key
	}

	/**
	 * Switching to OneClick resets the order type to BUY. Other modes keep the current type, or
	 * BUY when none is set. The mode id goes to storage for resolveFormMode to restore.
	 */
	fun save(type: ChartSettings) {
		val orderTypeFlow = formState.orderTypeFlow
		val orderType = formState.orderType
		orderTypeFlow.value = (if (type == ChartSettings.OneClick) null else orderType) ?: Order.Type.BUY
		formState.modeFlow.value = type
		config.storage.putString(KEY_FORM_MODE, type.id)
	}

}

/**
 * save and resolveFormMode share this key, so changing it drops every previously saved mode.
 */
private const val KEY_FORM_MODE = "NEW_ORDER_FORM_MODE"
