/*
 * Executes a position close from a preview that has already been emitted, and reports progress
 * through inputFlow. It gathers the close price, profit and deviation, timing each fetch with a
 * span from one tracer, and stores a deviation supplied in attrs. It then sets CalculatingState,
 * passes an OrderAttrs bundle to the connection's position closer and sets SuccessState with the
 * returned orders. A thrown error is logged and becomes ErrorState, while a missing preview, close
 * price or profit returns without changing the state.
 */
package app.orders.preview

import app.attributes.OrderAttrs
import com.miralio.commons.date.api.millis
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.model.Order
import app.orders.state.CalculatingState
import app.orders.state.ErrorState
import app.orders.state.SuccessState
import app.tracing.OperationKind
import kotlinx.coroutines.flow.firstOrNull

/**
 * Make a trade. The open order opposite order can be null
 */
suspend fun closePosition(
    viewModel: OrderPreviewViewModel,
    closePrice: Double?,
    oppositeOrder: Order?,
    order: Order,
    dep: SlowExecutionListener
) = with(viewModel) {
    if (isSplitPlatformEnabledAndFenvaVex.check()) {
        forbiddenTradeNavigator.navigate()
        return@with
    }
    try {
        // A preview must already be present; when it is null the call ends with no state change
        // and no tracer created.
        val preview = resultFlowReadOnly.value ?: return@with

        // Span tracer for order operation execution
        val tracer = orderOpsTracer.create(operationKind = OperationKind.Close)

        val finalClosePrice = closePrice ?: run {
            val span = tracer.startSpan("get_close_price")
            val retrievedClosePrice = fetchClosePrice(order, preview.order) ?: return@with
            span.finish()
            retrievedClosePrice
        }

        val profit = run {
            val span = tracer.startSpan("get_profit")
            // Only the first profit value is used; an empty flow or a null value ends the call
            // before any state is set.
            val calculatedProfit = preview.profitFlow.firstOrNull() ?: return@with
            span.finish()
            calculatedProfit
        }

        val finalDeviation = attrs.deviation ?: run {
            val span = tracer.startSpan("get_deviation")
            val retrievedDeviation = fetchDeviation(preview.instrument)
            span.finish()
            retrievedDeviation
        }

        val isTutorialWarningShown = preview.tutorialState.shown

        // Save the new deviation
        if (attrs.deviation != null) {
            // Only a deviation taken from attrs is stored, keyed by account number and instrument
            // symbol; a fetched deviation is used for this close alone.
            val span = tracer.startSpan("set_deviation")
            val accountModel = currentConnectionProvider.getAccount()
            config.setDeviation(finalDeviation, accountModel.number, preview.instrument.symbol)
            span.finish()
        }

        // Calculating state
        inputFlow.value = CalculatingState

        // Unlike the preview, attrs.price is checked before the opposite order: with no price, an
        // opposite of 0.3 and an order of 1.0 give 0.3.
        val closeVolume = attrs.price ?: oppositeOrder?.let { opposite ->
            minOf(opposite.volume, order.volume)
        } ?: order.volume

        // Elapsed milliseconds since startTime, reported as operation_duration.
        val duration = nowDateFactory.millis() - startTime

        val useCaseSpan = tracer.startSpan("get_use_case")
        val positionCloser = currentConnectionProvider.getPositionCloser()
        useCaseSpan.finish()

        val attributes = mapOf(
            "origin" to attrs.origin,
            "profit" to profit.toString(),
            "operation_duration" to duration.toString(),
            "tutorial_warning_shown" to isTutorialWarningShown.toString()
        )

        val orderAttrs = OrderAttrs(
            order = order,
            oppositeOrder = oppositeOrder,
            closePrice = finalClosePrice,
            closeVolume = closeVolume,
            deviation = finalDeviation,
            attributes = attributes,
            dep = dep,
            opsTracer = tracer
        )
        val p = positionCloser.closePosition(orderAttrs)
        inputFlow.value = SuccessState(p.order, p.oppositeOrder)
    } catch (e: Throwable) {
        logger.log(e)
        inputFlow.value = ErrorState(e)
    }
}
