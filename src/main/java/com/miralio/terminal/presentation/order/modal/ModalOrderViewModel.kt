/*
 * Builds the order modal's view state. Each present instrument from the instrument context
 * switches to that instrument's open orders. These are wrapped in one ViewDataModel with a live
 * quote stream, a live summed profit and a one-off summed swap, and exposed as LiveData.
 */
package com.miralio.terminal.presentation.order.modal

import androidx.lifecycle.LiveData
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import org.apache.commons.math3.util.Precision

class ModalOrderViewModel @Inject constructor(
    instrumentContext: InstrumentContext,
    private val market: Market,
    private val orderProvider: OrderProvider,
    private val quotesProvider: QuotesProvider
) : BaseViewModel() {

    val data: LiveData<ViewDataModel>

    init {
        data = instrumentContext.listener()
            .filterOptional()
            .switchMap { instrument ->
                orderProvider.getOpenOrders()
                    .map { orders -> orders.filter { it.symbol == instrument.symbol } }
                    .map { positions ->
                        ViewDataModel(
                            instrument = instrument,
                            positions = positions,
                            quote = quotesProvider.online(instrument.symbol).onErrorResumeNext(Observable.empty()).toLiveData(),
                            profit = getProfit(positions),
                            swap = getSwap(positions)
                        )
                    }
            }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
    }

    private fun getProfit(orders: List<Order>): LiveData<Double> {
        // combineLatest emits only after every order's profit stream has emitted once. With no
        // open orders it completes without emitting. Example: profits 1.234 and 2.019 sum to
        // 3.253, shown as 3.25.
        return Observable.combineLatest(orders.map { market.orderProfit(it) }) { values ->
            var sum = 0.0
            for (value in values) {
                sum += value as Double
            }
            sum
        }
            .map(::round)
            .toLiveData()
    }

    private fun getSwap(orders: List<Order>): Double {
        // Swap is summed once per order-list emission, unlike profit, which keeps updating.
        return round(orders.sumOf { it.swap })
    }

    // Truncates to two decimal places.
    private fun round(value: Double): Double {
        // ROUND_DOWN truncates toward zero, so -1.239 becomes -1.23.
        return Precision.round(value, 2, BigDecimal.ROUND_DOWN)
    }

    data class ViewDataModel(
        val instrument: Instrument,
        val positions: List<Order>,
        val quote: LiveData<Quote>,
        val profit: LiveData<Double>,
        val swap: Double
    )
}
