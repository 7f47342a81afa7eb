/*
 * Adapts an upstream flow to a downstream one, with the integer mode fixed at construction
 * choosing one transformation per instance. Depending on the mode, a value is wrapped in a chart
 * message, a layer list is reduced to a presence flag, a State flag or quote field is read out, a
 * value is filtered, or a packed size is converted. The class keeps no state beyond its two
 * constructor fields. In most modes the value is first cast to the type that mode expects, so a
 * mismatched value throws ClassCastException.
 */
package app.flow20

import account4.AccountModel
import app.chart.messages.ChartAction
import chart.ForecastMessage
import chart.IndicatorsMessage
import app.chart.messages.Load
import chart.PipValueMessage
import app.chart.messages.PipValueModel
import chart.ProfitMessage
import app.chart.messages.ProfitModel
import chart.QuoteMessage
import app.chart.messages.QuoteModel
import app.chart.messages.SignalsForecastModel
import app.chart.messages.MiraRioConfig
import app.chart.state.State
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import app.ui3.MoversItemsState
import account.rename.NickNameInput
import updates.IntUpdate

/**
 * Collector that maps, filters or forwards each value to [downstream]; [mode] selects which.
 */
class ChartStateMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Exactly one downstream emit happens per call, except in the filter modes (13, 17, 18, 19,
     * 22, 25, 27) and the size modes (23, 24), which may emit nothing. Branch order does not
     * matter because `when` matches on the value of mode.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val model = value as PipValueModel
                downstream.emit(PipValueMessage(model))
            }
            1 -> {
                // Because of erasure, the cast checks only that the value is a List. Elements of
                // other types are not caught here and simply fail the `is` tests in modes 2, 3, 7
                // and 8.
                val indicators = value as List<Layer>
                downstream.emit(IndicatorsMessage(indicators))
            }
            2 -> downstream.emit((value as List<Layer>).any { it is OnChartLayer.Positions })
            3 -> downstream.emit((value as List<Layer>).any { it is OnChartLayer.PriceAlerts })
            4 -> {
                val model = value as ProfitModel
                downstream.emit(ProfitMessage(model))
            }
            5 -> {
                downstream.emit(QuoteMessage(value as QuoteModel))
            }
            6 -> {
                val model = value as SignalsForecastModel
                downstream.emit(ForecastMessage(model))
            }
            7 -> downstream.emit((value as List<Layer>).any { it is OnChartLayer.TradingSignals })
            8 -> downstream.emit((value as List<Layer>).any { it is OnChartLayer.CymeNexPrice })
            9 -> downstream.emit((value as State).isCandlesLoaded)
            10 -> downstream.emit((value as State).isChartReady)
            11 -> downstream.emit(Load(value as MiraRioConfig))
            12 -> downstream.emit((value as State).isDocumentReady)
            13 -> { // filter { it.items.isNotEmpty() }
                if ((value as MoversItemsState).items.isNotEmpty()) downstream.emit(value)
            }
            // `items.last()` throws NoSuchElementException when items is empty.
            14 -> downstream.emit((value as MoversItemsState).items.last().open)
            15 -> downstream.emit((value as Quote).bid)
            16 -> downstream.emit((value as List<AccountModel>).any { it.isTradable })
            17 -> if (value as Boolean) downstream.emit(value) // filter { it }
            18 -> if (value != ChartAction.Empty) downstream.emit(value)
            19 -> if (value as Boolean) downstream.emit(value) // filter { it }
            // The Boolean cast still runs, so a non-Boolean throws before Unit is emitted.
            20 -> downstream.emit((value as Boolean).let { Unit }) // the value itself is discarded
            // Emits true when no order is present and false otherwise.
            21 -> downstream.emit((value as Order?) == null)
            22 -> if ((value as Order.Type?) != null) downstream.emit(value)
            25 -> if ((value as NickNameInput?) != null) downstream.emit(value)
            // A null input throws NullPointerException here instead of being dropped as in mode
            // 25.
            26 -> downstream.emit((value as NickNameInput?)!!)
            27 -> if (value is androidx.fragment.app.p0_2) downstream.emit(value)
            23 -> {
                val packed = (value as z1.d_2).a
                var height = ea.b_2.e
                var size: Any? = null
                // both dimensions packed as NaN
                if (packed == 9205357640488583168L) {
                    size = ea.h_2.c
                } else {
                    t9.o_2.b
                    // Both components must be at least 0.5. A NaN component fails this test, so
                    // size stays null and nothing is emitted. An infinite component passes and
                    // falls back to ea.b_2.e for that dimension.
                    if (z1.d_2.d(packed) >= 0.5 && z1.d_2.b(packed) >= 0.5) {
                        val widthPx = z1.d_2.d(packed)
                        val width = if (!widthPx.isInfinite() && !widthPx.isNaN()) {
                            ea.a_2(jz1.c_2.b(z1.d_2.d(packed)))
                        } else {
                            ea.b_2.e
                        }
                        val heightPx = z1.d_2.b(packed)
                        if (!heightPx.isInfinite() && !heightPx.isNaN()) {
                            height = ea.a_2(jz1.c_2.b(z1.d_2.b(packed)))
                        }
                        size = ea.h_2(width, height)
                    }
                }
                if (size != null) downstream.emit(size)
            }
            24 -> {
                val packed = (value as p3.a_2).a
                t9.o_2.b
                var height = ea.b_2.e
                var size: Any? = null
                // The low two bits choose the shift: 0→0, 1→2, 2→3, 3→5.
                val focus = (3L and packed).toInt()
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // nothing is emitted when either packed bound field holds 1
                val firstFieldIsOne = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0)
                val secondFieldIsOne = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0)
                if (!(firstFieldIsOne or secondFieldIsOne)) {
                    // Width is taken from p3.a_2.i only when p3.a_2.e(packed) holds; otherwise it
                    // is ea.b_2.e. Height follows the same pattern with d and h.
                    val width = if (p3.a_2.e(packed)) {
                        ea.a_2(p3.a_2.i(packed))
                    } else {
                        ea.b_2.e
                    }
                    if (p3.a_2.d(packed)) {
                        height = ea.a_2(p3.a_2.h(packed))
                    }
                    size = ea.h_2(width, height)
                }
                if (size != null) downstream.emit(size)
            }
            // toInt truncates a fractional Number toward zero, so 2.9 becomes 2.
            28 -> downstream.emit(IntUpdate((value as Number).toInt()))
            else -> downstream.emit((value as Double?) ?: 0.0)
        }
    }
}
