/*
 * Assembles an order's parameter section: take-profit and stop-loss selectors from the pending
 * field factory, a price field for pending orders, and a deviation field for instant-execution
 * market orders. Every field reads and writes through the one shared orderEditForm. Take-profit,
 * stop-loss and price each have their own EditContext, whose events become that field's shared
 * event flow. buildOrderState calls buildPriceField and can suspend there while waiting for the
 * first calculation.
 */
package app.flow10

import app.binding3.ActionRouter
import app.codes.EditContext
import app.common.events.FlowSourceAdapter
import app.connection.ResumeSteps
import app.dispatch.FunctionReferenceDispatcher
import app.flow.cache.FragmentLambda
import app.flow13.CoroutineDispatchers
import app.flowmap.MappedFlow
import com.miralio.terminal.connection.utils.isInstantExecution
import app.market3.pointSize
import app.orderform.OrderEditForm
import app.ui.compose3.ComposeLambda
import app.ui.content.ActionInvoker
import fieldstate.FieldState
import fieldstate.InputMode
import fieldstate.OrderParamsInitModel
import fieldstate.OrderParamsState
import fieldstate.PendingFieldInitParams
import fieldstate.PendingType
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import kotlin.math.pow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import market.network.AppUtils
import terminal.account.view.FlowKindWrapper

/**
 * Through Kotlin class delegation, calls to the ResumeSteps interface on this object are forwarded
 * to currentConnectionProvider.
 */
class PendingOrderInteractor(
    private val currentConnectionProvider: ResumeSteps,
    private val orderEditForm: OrderEditForm,
    private val textProvider: AppUtils,
    private val pendingFieldFactory: PendingFieldFactory,
    private val takeProfitEditContext: EditContext,
    private val stopLossEditContext: EditContext,
    private val priceEditContext: EditContext,
    private val dispatchers: CoroutineDispatchers
) : ResumeSteps by currentConnectionProvider {

    suspend fun buildOrderState(params: OrderParamsInitModel): OrderParamsState {
        val account = params.account
        val instrument = params.instrument
        val calculationFlow = params.calculationFlow
        // The take-profit and stop-loss params differ in their pending type, custom flag, form
        // flow and mode state, mode list, edit context, money default, focus flag and the two
        // trailing handler arguments. calculationFlow, loading and showApproxPrefix are shared
        // between them. A true hasCustomTp selects InputMode.Custom, otherwise InputMode.Normal.
        val takeProfitField = pendingFieldFactory.buildModeSelector(
            PendingFieldInitParams(
                account,
                instrument,
                PendingType.TakeProfit,
                if (params.hasCustomTp) InputMode.Custom else InputMode.Normal,
                calculationFlow,
                orderEditForm.takeProfitFlow(),
                FlowKindWrapper(orderEditForm.takeProfitMode.asStateFlow(), 7),
                params.tpPendingModes,
                takeProfitEditContext.events.asSharedFlow(),
                orderEditForm.loading,
                params.defaultTakeProfitInMoney,
                params.showApproxPrefix,
                params.tpHasFocus,
                ActionRouter(18, orderEditForm),
                CalendarViewModel(1, orderEditForm)
            )
        )
        // This has the same shape as the take-profit block, reading the stop-loss flow, mode and
        // defaults instead. hasCustomSl picks the input mode the same way.
        val stopLossField = pendingFieldFactory.buildModeSelector(
            PendingFieldInitParams(
                account,
                instrument,
                PendingType.StopLoss,
                if (params.hasCustomSl) InputMode.Custom else InputMode.Normal,
                calculationFlow,
                orderEditForm.slFlowForAccount(),
                FlowKindWrapper(orderEditForm.stopLossMode.asStateFlow(), 7),
                params.slPendingModes,
                stopLossEditContext.events.asSharedFlow(),
                orderEditForm.loading,
                params.defaultStopLossInMoney,
                params.showApproxPrefix,
                params.slHasFocus,
                ActionRouter(17, orderEditForm),
                CalendarViewModel(0, orderEditForm)
            )
        )
        // This is null unless the order type is pending. For a pending type it suspends until
        // calculationFlow emits.
        val priceField = buildPriceField(params)
        // Both conditions must hold. A market order on a non-instant instrument, like any
        // non-market order, gets no deviation field.
        val deviationField = if (params.orderType.isMarket() &&
            params.instrument.isInstantExecution
        ) {
            // The field uses the deviation slider settings and follows orderCount from the form.
            // Its other flows are empty, its range and origins are null, and it starts without
            // focus.
            FieldState(
                params.deviationState.sliderUnit,
                MappedFlow(orderEditForm.orderCount.asStateFlow(), 5),
                emptyFlow(),
                null,
                null,
                emptyFlow(),
                false,
                null,
                null
            ).apply {
                converter = FragmentLambda(16, params)
                onChange = ComposeLambda(23, this@PendingOrderInteractor)
            }
        } else {
            null
        }
        return OrderParamsState(takeProfitField, stopLossField, priceField, deviationField)
    }

    /**
     * The orderType check runs first, so a non-pending order returns null without reading the
     * instrument or waiting on calculationFlow.
     */
    suspend fun buildPriceField(params: OrderParamsInitModel): FieldState? {
        val orderType = params.orderType
        val calculationFlow = params.calculationFlow
        if (!orderType.isPending()) return null
        val instrument = params.instrument
        val pipSize = instrument.pointSize()
        // The step is one unit of the last quoted digit, so 5 digits gives 0.00001. The max is a
        // million pips, so a pip size of 0.0001 gives 100.0. The field starts at one pip, while
        // min is one step, following the digits. Errors in the source flow end that flow
        // quietly.
        val priceField = FieldState(
            FieldSettings(
                step = 10.0.pow(-instrument.digits.toDouble()),
                min = 10.0.pow(-instrument.digits.toDouble()),
                max = 1000000 * pipSize,
                initialValue = pipSize,
                digits = instrument.digits
            ),
            orderEditForm.lastPrice.asStateFlow(),
            FlowSourceAdapter(8, calculationFlow, this)
                .flowOn(dispatchers.computationDispatcher())
                .catch { },
            null,
            null,
            priceEditContext.events.asSharedFlow(),
            false,
            null,
            null
        )
        // Price of the first calculation, if it has one
        val currentPrice = calculationFlow.first().quote.price?.value
        // first() suspends until calculationFlow emits and throws NoSuchElementException if the
        // flow completes without emitting. The converter captures currentPrice once, so later
        // quotes do not change it, and it gets null when the first quote has no price.
        priceField.converter = ActionInvoker(21, this, currentPrice)
        // onChange is bound to orderEditForm, the same form whose lastPrice feeds this field, and
        // it is set after the converter.
        priceField.onChange = FunctionReferenceDispatcher(22, orderEditForm)
        return priceField
    }
}
