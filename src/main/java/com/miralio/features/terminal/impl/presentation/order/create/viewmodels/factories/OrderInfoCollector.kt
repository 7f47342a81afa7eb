/*
 * Turns values from an upstream flow into order info rows or a position value, then forwards each
 * result to the wrapped collector. The mode picks the expected input: a LeverageModel for mode 0,
 * a nullable Double stop out price for mode 1, and a Quote otherwise. The untyped dependency is
 * cast to MultiFactoryInjector in modes 0 and 1 and to Instrument in the last branch. The
 * dependency passed in therefore has to match the mode.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.R
import dispatch.DispatchCallback
import formatting.leverageText
import formula.FormulaRow
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import app.flow28.pickOppositePrice
import app.theme5.Formatters
import app.theme5.ResourceText
import theme.Text
import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class OrderInfoCollector(
    private val collector: FlowCollector<Any?>,
    private val args: CalculationModel,
    private val dependency: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Always builds the leverage row collector, using the factory as the dependency.
     */
    constructor(collector: FlowCollector<Any?>, factory: MultiFactoryInjector, args: CalculationModel) :
        this(collector, args, factory, 0)

    // mode 0: leverage row, mode 1: stop out row, otherwise the position value for an incoming quote
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val value = value as LeverageModel
                val title = ResourceText(R.string.order_info_view_label_leverage)

                // The leverage is always formatted for Platform.MT5.
                val readableValue = value.leverage.leverageText(Platform.MT5)
                // Tapping the row runs CloseContinuation with the injector, this LeverageModel and
                // the calculation args.
                val formulaRow = FormulaRow(
                    title,
                    readableValue,
                    onClicked = CloseContinuation(dependency as MultiFactoryInjector, value, args)
                )
                formulaRow
            }
            1 -> {
                val value = value as Double?

                val formulaRow = value?.let {
                    val title = ResourceText(R.string.order_info_view_label_stop_out)

                    // Sell orders label the stop out price with the ask text; every other order
                    // type uses the bid text.
                    val textRes = if (args.type.isSell()) {
                        R.string.order_info_view_text_stop_out_price_ask
                    } else {
                        R.string.order_info_view_text_stop_out_price_bid
                    }
                    // The price is formatted to the instrument's digits and then inserted as the
                    // only argument of the chosen string.
                    val readableCymeNexPrice = Text.resource(
                        arrayOf(Formatters.formatDecimals(value, args.instrument.digits)),
                        textRes
                    )

                    FormulaRow(
                        title,
                        readableCymeNexPrice,
                        onClicked = DispatchCallback(6, dependency as MultiFactoryInjector)
                    )
                }
                formulaRow
            }
            else -> {
                val quote = value as Quote
                // Both prices come from the side opposite to args.type, one from the incoming
                // quote and one from args.quote.
                val sideQuote = quote.pickOppositePrice(args.type)
                val sideEquity = args.quote.pickOppositePrice(args.type)

                // Multiplies volume, contract size and both opposite-side prices; volume 2,
                // contract size 100000 and two prices of 1.1 give 2 × 100000 × 1.1 × 1.1 = 242000.
                args.volume * (dependency as Instrument).contractSize * sideEquity * sideQuote
            }
        }.let { collector.emit(it) }
    }
}
