/*
 * Builds the UI state for one pending take-profit or stop-loss style field: a selector of input
 * modes, and for a chosen mode a titled field driven by a combined flow. buildFieldLabel picks the
 * title and calls buildField. buildField seeds its own MutableStateFlow with the input mode,
 * passes it to buildFieldFlow, and wires the resulting flow into several parts of FieldState.
 */
package app.flow10

import app.chart2.DispatchingFlow
import app.chart3.OrderEditStateLambda
import app.common.events.FlowSourceAdapter
import app.compose.lambdas.ComposeLambda
import app.connection.ResumeSteps
import app.flow.cache.FragmentLambda
import app.flow13.CoroutineDispatchers
import app.flow28.ProfitCalculator
import app.theme5.ResourceText
import app.theme5.TextConstant
import app.ui.content.ActionInvoker
import app.ui.state.FormOrigins
import com.miralio.android.pa.R
import fieldstate.EquityPendingField
import fieldstate.FieldModeItem
import fieldstate.FieldModeState
import fieldstate.FieldModesState
import fieldstate.FieldState
import fieldstate.InputMode
import fieldstate.MoneyPendingField
import fieldstate.OrderItem
import fieldstate.PendingFieldInitParams
import fieldstate.PendingType
import fieldstate.PipsPendingField
import fieldstate.PricePendingField
import fieldstate.SliderRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import market.network.AppUtils
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch

class PendingFieldFactory2(
    private val connection: ResumeSteps,
    private val textProvider: AppUtils,
    private val calculator: ProfitCalculator,
    private val dispatchers: CoroutineDispatchers,
    private val origins: FormOrigins
) : PendingFieldFactory {

    /**
     * Modes keep their list order, so an empty list gives a selector with no items. The when has
     * no else branch, so a new mode subtype needs its own label here before this compiles. The
     * active state is params.priceFlow unchanged.
     */
    override fun buildModeSelector(params: PendingFieldInitParams): FieldModesState {
        // Mutable flag shared with the visibility flow
        val isVisible = Ref.BooleanRef()
        // The same Ref instance is handed to the visibility flow below, so that flow works on one
        // shared mutable boolean rather than a copy of it.
        isVisible.element = params.isVisible
        return FieldModesState(
            modes = params.modes.map { mode ->
                FieldModeItem(
                    label = when (mode) {
                        is MoneyPendingField -> ResourceText(R.string.new_order_label_mode_money)
                        is EquityPendingField -> ResourceText(R.string.new_order_label_mode_percents_of_equity)
                        is PipsPendingField -> ResourceText(R.string.new_order_label_mode_pips)
                        is PricePendingField -> ResourceText(R.string.new_order_label_mode_price)
                    },
                    onSelected = ActionInvoker(22, params, mode)
                )
            },
            visible = DispatchingFlow(2, params.modeFlow, this, params, isVisible),
            active = params.priceFlow
        )
    }

    /**
     * combine waits until each of the five flows has emitted once, then calls CloseContinuation
     * with their latest values on every new emission. distinctUntilChanged drops results equal to
     * the previous one, and flowOn runs both steps on the computation dispatcher. The empty catch
     * ends the flow silently on any upstream error, so the field simply stops updating.
     */
    override suspend fun buildFieldFlow(
        params: PendingFieldInitParams,
        stateFlow: MutableStateFlow<*>
    ): Flow<*> {
        return combine(
            FlowKindWrapper(params.calculationFlow, 7),
            stateFlow,
            params.modeFlow,
            params.priceFlow,
            connection.tradingContext().profitFlow,
            CloseContinuation(params, this, null)
        ).distinctUntilChanged()
            .flowOn(dispatchers.computationDispatcher())
            .catch { }
    }

    /**
     * Each call makes its own value holder seeded with valueType, so two fields never share input
     * state. The same instance goes to onChange below, so that handler and this field's combined
     * flow share one holder.
     */
    suspend fun buildField(
        params: PendingFieldInitParams,
        valueType: InputMode,
        mode: OrderItem,
        hasFocus: Boolean
    ): FieldState {
        val inputValue = MutableStateFlow(valueType)
        val fieldFlow = buildFieldFlow(params, inputValue)
        // fieldFlow feeds both wrapped value flows and the edit-state lambda. The slider range
        // copies initialValue, min and digits from the mode's sliderUnit.
        return FieldState(
            mode.sliderUnit(),
            FlowKindWrapper(fieldFlow, 15),
            OrderEditStateLambda(params.activeEditFlow, fieldFlow, SuspendingBranch(this, mode, params, null), 7),
            mode.sliderUnit().run { SliderRange(initialValue, min, digits) },
            FlowKindWrapper(fieldFlow, 16),
            FlowSourceAdapter(9, params.externalPriceFlow, mode),
            hasFocus,
            origins.baseOrigin,
            origins.externalOrigin
        ).apply {
            converter = FragmentLambda(17, mode)
            onChange = ComposeLambda(params, mode, inputValue, 16)
        }
    }

    /**
     * The id is the mode class's simple name, which is null for anonymous classes and would make
     * the !! throw. In equity mode, TakeProfit gets the profit percent label and any other pending
     * type gets the loss label. In money mode, the title is the mode's currency text as is. The
     * field always uses params.valueType.
     */
    override suspend fun buildFieldLabel(
        params: PendingFieldInitParams,
        mode: OrderItem,
        hasFocus: Boolean
    ): FieldModeState =
        FieldModeState(
            id = mode::class.simpleName!!,
            title = when (mode) {
                is MoneyPendingField -> TextConstant(mode.currency)
                is EquityPendingField -> ResourceText(
                    if (params.pendingType == PendingType.TakeProfit) {
                        R.string.new_order_label_percent_profit
                    } else {
                        R.string.new_order_label_percent_loss
                    }
                )

                is PipsPendingField -> ResourceText(R.string.new_order_label_pips)
                is PricePendingField -> ResourceText(R.string.new_order_label_price)
            },
            field = buildField(params, params.valueType, mode, hasFocus)
        )
}
