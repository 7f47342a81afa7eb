/*
 * Builds a chart preview order from an instrument, an order type, a quote and a number, or returns
 * null. Only a pending order type with a non-null number gives a preview. Its price comes from the
 * quote for that type and its side from whether the type is a buy type. Its label is the volume
 * label for that price and instrument, and its text is the formatted number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import app.chart.model.Order as ChartOrder
import app.chart.model.OrderSide
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.database.TradeLabels
import app.theme5.Formatters
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import app.flow28.pickPrice

class OrderPreviewCoroutine(
    val owner: ChartViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    var instrument: Instrument? = null
    var orderType: Order.Type? = null
    var spec: Quote? = null
    var price: Double? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val coroutine = OrderPreviewCoroutine(owner, p5 as Continuation<Any?>?)
        coroutine.instrument = p1 as Instrument?
        coroutine.orderType = p2 as Order.Type?
        coroutine.spec = p3 as Quote?
        coroutine.price = p4 as Double?
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val instance = instrument
        var type = orderType
        val quote = spec
        val numeric = price
        result.throwOnFailure()
        // A non-pending type is dropped to null, and so is a missing number; both cases fall
        // through to the null return.
        if (type != null) {
            if (!type.isPending) {
                type = null
            }
            if (type != null && numeric != null) {
                val pricePart = quote.pickPrice(type)
                // The id is 0 and the price is narrowed to Float; `instance` must be non-null here
                // or the `!!` throws.
                return ChartOrder(
                    0L,
                    pricePart.toFloat(),
                    if (type.isBuyType) OrderSide.BUY else OrderSide.SELL,
                    TradeLabels.volumeLabel(pricePart, instance!!),
                    Formatters.formatNumber(numeric),
                    23
                )
            }
        }
        return null
    }
}
