/*
 * Drives a new-order form screen. On creation it records an analytics event, collects instrument
 * state, and merges four flows into one pipeline: instrument, order context, order type, and a
 * submit/form-type condition. Each flow is paired with its own CloseRequestContinuation index, and
 * the pipeline runs in viewModelScope behind one catch handler. The form's UI state is throttled
 * and kept as a StateFlow. When the ViewModel is cleared, five state-holder contexts are reset to
 * null, and agreements are shown on demand from preference flags.
 */
package app.terminal.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account6.IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase
import app.chart.layers.CoroutineErrorHandler
import app.chart2.FlowWrapperFactory
import app.chart2.OrderAvailability
import app.codes.ErrorCodeH
import app.codes.ErrorCodeI
import app.codes.ErrorCodeJ
import app.codes.ErrorCodeL
import app.codes.ErrorCodeO
import app.codes.ErrorCodeP
import app.codes.ErrorCodeR
import app.composeui.PaymentFlowHolder
import app.core.util.CoreUtils
import app.dispatchers.ThreadPoolDispatchers
import com.miralio.core.utils.coroutines.EventFlow
import app.factory3.FlowAdapter2
import app.flow13.CoroutineDispatchers
import app.flow13.throttleLatest
import app.flow20.DispatchingFlow
import app.flow20.ForwardingFlow
import com.miralio.terminal.connection.model.Order
import app.instrument.context.InstrumentContext
import app.logging.Logger2
import app.order.NewOrderFormStateHolder
import app.order.OrderCalculationUseCase
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.ui.actions.ActionRequest
import app.ui.actions.ChartSettings
import app.ui.order.AppUtils
import analytics4.EventSink
import account.create.CreateAccountErrorHandler
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch
import app.terminal.settings.TerminalSettings
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import app.async.o1_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class NewOrderFormViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val attrs: ActionRequest,
    private val stateHolder: NewOrderFormStateHolder,
    private val instrumentContext: InstrumentContext,
    private val orderOpener: MultiFactoryInjector,
    private val newOrderForm: OrderCalculationUseCase,
    orderContext: ErrorCodeI,
    private val orderTypeContext: ErrorCodeJ,
    private val config: TerminalSettings,
    newOrderFormTypeContext: ErrorCodeH,
    private val listenMarketOpenStateUseCase: OrderAvailability,
    private val nowDateFactory: NowDateFactory,
    private val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase,
    private val router: PaymentFlowHolder,
    analytics: EventSink
) : ViewModel() {
    private val logger: Logger2 = AppUtils.createTagFromString("NewOrderFormViewModel")
    /**
     * The cast requires dispatchers to be a ThreadPoolDispatchers; any other implementation makes
     * construction fail with ClassCastException. Coroutines launched with this context run on the
     * IO dispatcher with the error handler attached.
     */
    private val coroutineContext = (dispatchers as ThreadPoolDispatchers).ioDispatcher().plus(CreateAccountErrorHandler(logger))
    /**
     * Starts at 0 and feeds uiState together with getCanSubmit.
     */
    private val trigger = MutableStateFlow(0)
    /**
     * Captured once, at construction, in milliseconds.
     */
    private val startTime = nowDateFactory.millis()
    private val openEvents = EventFlow<Any>()
    private val errorEvents = EventFlow<Any>()
    private val alertEvents = EventFlow<Any>()
    private val uiState = SuspendingBranch(trigger, stateHolder.getCanSubmit, ConfigException(3, null), 7)
    /**
     * Upstream work runs on the IO dispatcher because of flowOn. Updates are throttled over a
     * 0.2-second window. stateIn starts at null, so readers see null until the first UI state
     * arrives.
     */
    private val orderFormState = throttleLatest(
        FlowKindWrapper(stateHolder.getUiState, 7),
        0.2.seconds
    )
        .flowOn((dispatchers as ThreadPoolDispatchers).ioDispatcher())
        .stateIn(viewModelScope, SharingStarted.b, null)

    init {
        // Runs once per ViewModel instance, so each time the form opens it records one
        // "open_order_form" event.
        CoreUtils.trackEvent(analytics, "open_order_form")
        viewModelScope.launch(coroutineContext) {
            // collectLatest cancels handling of the previous instrument state when a newer one
            // arrives, so only the latest state is processed to completion.
            FlowKindWrapper(instrumentContext.state, 7).collectLatest(MainLooperHelper(this@NewOrderFormViewModel, null, 1))
        }

        // transformLatest restarts the transformation for every new instrument state, dropping
        // work started for older ones.
        val instrumentFlow = FlowKindWrapper(instrumentContext.state, 7).transformLatest(OrderCreateContinuation(null, this, 21))

        // Stays true until a one-click form type has been seen
        var isFirst = true
        // merge collects all four sources concurrently and interleaves their emissions. A failure
        // in any source reaches the single catch handler.
        val combinedFlows = merge(
            o1_2(FlowKindWrapper(FlowWrapperFactory(instrumentFlow, 27), 5), CloseRequestContinuation(this, null, 1), 0),
            o1_2(FlowKindWrapper(ForwardingFlow(orderContext.state, 5), 5), CloseRequestContinuation(this, null, 2), 0),
            o1_2(DispatchingFlow(FlowWrapperFactory(FlowKindWrapper(newOrderForm.orderType, 7).transformLatest(CalendarViewModel(null, this, 0)), 28), 3), CloseRequestContinuation(this, null, 3), 0),
            o1_2(
                FlowKindWrapper(
                    FlowAdapter2(
                        SuspendingBranch(
                            stateHolder.getCanSubmit,
                            FlowKindWrapper(newOrderFormTypeContext.state, 7),
                            { val1: Boolean, val2: ChartSettings ->
                                val isOneClick = val2 == ChartSettings.OneClick
                                // isFirst is a captured local shared by all emissions of this
                                // flow. Once a OneClick value is seen, nothing here sets it back
                                // to true.
                                if (isOneClick) isFirst = false
                                // OneClick with canSubmit false gives true, and OneClick with
                                // canSubmit true gives false. Any other type before a OneClick has
                                // been seen gives false. Any other type after one has been seen
                                // gives true, whatever canSubmit is.
                                isOneClick && !val1 || !isOneClick && !isFirst
                            },
                            7
                        ), 2
                    ), 5
                ), CloseRequestContinuation(this, null, 4), 0
            )
        )
        (o1_2(FlowKindWrapper(combinedFlows, 5), CloseRequestContinuation(this, null, 5), 0)).catch(CoroutineErrorHandler(this, null, 22) as suspend FlowCollector<Nothing>.(Throwable) -> Unit).launchIn(viewModelScope)
    }

    override fun onCleared() {
        // The parent cleanup runs first, then the five contexts are reset. Each cast requires the
        // field to be of the named type, or clearing fails with ClassCastException.
        super.onCleared()
        val contexts = stateHolder.contexts
        (contexts.f as ErrorCodeJ).setValue(null)
        (contexts.g as ErrorCodeP).setValue(null)
        (contexts.h as ErrorCodeO).setValue(null)
        (contexts.i as ErrorCodeR).setValue(null)
        (contexts.j as ErrorCodeL).setValue(null)
    }

    fun launchAction(orderType: Order.Type) {
        // Each call launches a separate coroutine with the IO-plus-error-handler context. Calls
        // made in quick succession are not serialized here.
        viewModelScope.launch(coroutineContext, block = MainLooperHelper(this, orderType, null))
    }

    // Shows the agreement for the current form type unless it was already accepted
    suspend fun showAgreementIfNeeded() {
        // Reads the current order type at call time, so the agreement shown matches whatever type
        // is selected when this runs.
        when (newOrderForm.orderType.value) {
            // Default false means a missing key counts as not accepted, so the agreement is shown.
            // Index 0 pairs these accept/decline actions with the risk calculator.
            ChartSettings.RiskCalculator -> if (!config.preferences.getBoolean("RISK_CALCULATOR_ACCEPTED", false)) {
                router.navigator.showRiskCalculatorAgreement(AcceptAgreementAction(this, 0), DeclineAgreementAction(this, 0))
            }
            ChartSettings.OneClick -> if (!config.preferences.getBoolean("ONE_CLICK_TRADING_ACCEPTED", false)) {
                // Index 1 ties the accept/decline actions to one-click trading, so accepting here
                // records a different agreement than index 0.
                router.navigator.showOneClickTradingAgreement(AcceptAgreementAction(this, 1), DeclineAgreementAction(this, 1))
            }
            else -> Unit
        }
    }
}
