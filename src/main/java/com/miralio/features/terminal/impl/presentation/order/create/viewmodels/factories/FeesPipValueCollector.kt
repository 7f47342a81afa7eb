/*
 * Wraps a downstream FlowCollector and turns each incoming value into a FormulaRow before passing
 * it on. The mode set at construction fixes the input type: a FeesModel for mode 0, a Number for
 * every other mode. A value of another type fails the cast with a ClassCastException. Both
 * branches get the account currency by casting factory.component to AccountHolder, so that
 * component has to implement it.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.miralio.android.pa.R
import app.connection.AccountHolder
import formula.FormulaRow
import kotlinx.coroutines.flow.FlowCollector
import app.theme5.Formatters
import app.theme5.ResourceText
import theme.Text
import app.theme5.TextConstant
import app.theme5.TextList

internal class FeesPipValueCollector(
    private val collector: FlowCollector<Any?>,
    private val factory: MultiFactoryInjector,
    private val mode: Int,
) : FlowCollector<Any?> {

    // mode 0 maps a FeesModel to the fees row, any other mode maps a pip value to the pip value row
    override suspend fun emit(value: Any?) {
        // Each branch ends with a FormulaRow, and the trailing let hands that row to
        // collector.emit.
        when (mode) {
            0 -> {
                val model = value as FeesModel
                val label = ResourceText(R.string.order_info_view_label_fees)
                // Known fees get a "~ " prefix before the currency amount and are then wrapped for
                // bidirectional text; null fees show "-" instead.
                val feesText = model.fees
                    ?.let { "~ " + Formatters.formatWithCurrency(it, (factory.component as AccountHolder).account.currency) }
                    ?.let { Formatters.wrapBidi(it) }
                    ?: "-"
                val readableValue = TextConstant(feesText)

                // The list stays empty when commission is null, so the row then gets an empty
                // space-joined formula.
                val textList = ArrayList<Text>()
                val holder = factory.component as AccountHolder
                val spreadText = TextConstant(Formatters.formatWithCurrencyBidi(model.spread, holder.account.currency))
                val spreadLabel = ResourceText(R.string.order_info_formula_fees_label_spread)
                val plus = TextConstant("+")
                // the formula is only shown when the commission is known
                model.commission
                    ?.let { Formatters.formatWithCurrencyBidi(it, holder.account.currency) }
                    ?.let { commission ->
                        textList += listOf(
                            spreadText,
                            spreadLabel,
                            plus,
                            TextConstant(commission),
                            ResourceText(R.string.order_info_formula_fees_label_commission)
                        )

                        // A nonzero exd adds a minus term after the commission; with exd 0.0 the
                        // formula ends with spread + commission.
                        if (model.exd != 0.0) {
                            textList += listOf(
                                TextConstant("-"),
                                TextConstant(Formatters.formatWithCurrencyBidi(model.exd, holder.account.currency)),
                                ResourceText(R.string.order_info_formula_fees_label_exd)
                            )
                        }
                    }

                // The formula list is joined with single spaces, for example spread, label, "+",
                // commission, label.
                FormulaRow(label, readableValue, TextList(textList, " "))
            }
            else -> {
                // Any Number type is accepted; an Int 3 becomes 3.0 before formatting.
                val number = (value as Number).toDouble()
                val label = ResourceText(R.string.order_info_view_label_pip_value)
                val readableValue = TextConstant(
                    Formatters.formatWithCurrencyBidi(number, (factory.component as AccountHolder).account.currency)
                )

                // The pip value row carries no formula list.
                FormulaRow(label, readableValue)
            }
        }.let { collector.emit(it) }
    }
}
