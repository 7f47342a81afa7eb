/*
 * Computes an order preview for one side when invoked. It reads the current symbol and volume from
 * the view model, waits for the first price on that side, and passes an order request to the view
 * model's calculator. The result is then emitted into the order state. Any failure other than
 * cancellation is logged and becomes an error state that carries a live price flow.
 */
package app.ui.orderinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class PriceUpdateCoroutine(
    private val viewModel: OrderTicketViewModel,
    private val tracer: PerformanceTracer,
    private val side: OrderSide,
    private val orderSettings: OrderSettings
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no symbol selected, nothing is emitted at all.
        val symbol = viewModel.symbolContext.flow.value ?: return
        // This is read before the try, so the request and the error state get the same volume; a
        // non-Number value throws here, outside the handler.
        val volume = (viewModel.volume.value as Number).toDouble()
        try {
            val trace = tracer.startTrace("get_price")
            val price = (SidePriceFlow(viewModel.priceFlow(symbol), side, 3).first() as Number).toDouble()
            trace.stop()

            val calculator = viewModel.orderCalculator
            val symbolName = symbol.symbol
            val executionType = symbol.executionType
            // Instant execution symbols get a deviation of 10000, others none.
            val deviation = if (executionType == ExecutionType.Instant) 10000 else 0
            val isFixedFee = viewModel.fixedFeeEnabled.flow.value == true
            val analyticsParams = mapOf(
                "origin" to OriginScreen.OrderTicket.value,
                "orderParams.volumeType" to "lot"
            )
            val request = OrderRequest(
                side,
                price,
                volume,
                symbolName,
                deviation,
                showMargin = true,
                isFixedFee = isFixedFee,
                analyticsParams = analyticsParams,
                settings = orderSettings
            )
            val result = calculator.calculate(request)
            viewModel.orderState.emit(PriceMessage(result, symbol, true))
        } catch (e: Throwable) {
            // Cancellation is rethrown so that stopping the coroutine is not reported as an order
            // error.
            if (e is CancellationException) throw e
            viewModel.logger.error(e)
            val account = viewModel.account
            val symbolName = symbol.symbol
            val digits = symbol.digits
            val prices = SidePriceFlow(viewModel.priceFlow(symbol), side, 2)
                .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, 0.0)
            viewModel.orderState.emit(PriceErrorState(account, side, symbolName, prices, digits, volume, e))
        }
    }
}
