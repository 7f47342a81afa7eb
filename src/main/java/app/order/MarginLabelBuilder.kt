/*
 * Builds the cost row for an order: an optional fee part, an optional high-volatility icon, then
 * the margin with the leverage in parentheses. The single suspend invoke first pushes the given
 * calculation model into the view model's calculation context. It then reads the account and the
 * leverage, and adds the pieces in display order.
 */
package app.order

import android.graphics.Rect
import app.database.leverageText
import com.miralio.terminal.connection.model.Instrument
import app.labels.toLabel
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.theme5.Formatters
import app.theme5.ImageSpanText
import app.theme5.Labeled
import app.theme5.TextList
import com.miralio.android.pa.R

/** 手数料、証拠金、レバレッジのラベルを組み立てます。 */
class MarginLabelBuilder(private val viewModel: NewOrderFormViewModel, private val instrument: Instrument) {

    suspend operator fun invoke(margin: Double, instrumentArgs: CalculationModel, hasSpecialVolatility: Boolean): TextList {
        viewModel.calculationFlowContext.update(instrumentArgs)

        val account = viewModel.account
        val orderTypeFlow = instrumentArgs.type
        val fees = instrumentArgs.fees
        // Leverage is loaded from the provider's history for this instrument and order type, then
        // converted to Long for leverageText.
        val leverage = viewModel.leverageProvider.loadHistory(instrument, orderTypeFlow).toLong()

        return TextList(
            buildList {
                // When fees are null, both the fee label and its " | " separator are left out, so
                // the row starts with the icon or the margin.
                if (fees != null) {
                    add(Labeled.createFromStrings(arrayOf(Formatters.wrapBidi("~ " + Formatters.formatWithCurrency(fees, account.currency))), R.string.new_order_label_fees))
                    add(" | ".toLabel())
                }

                // The icon has fixed 12 by 10 bounds and is followed by a single space before the
                // margin.
                if (hasSpecialVolatility) {
                    add(ImageSpanText(R.drawable.ic_high_volatility, Rect(0, 0, 12, 10)))
                    add(" ".toLabel())
                }

                // The margin gets the "~ " prefix only when the order type reports an approximate
                // value, whereas the fee text always carries it.
                add(
                    Labeled.createFromStrings(
                        arrayOf("${if (orderTypeFlow.isApproximate) "~ " else ""}${Formatters.formatWithCurrency(margin, account.currency)}"),
                        R.string.new_order_label_margin,
                    ),
                )
                // The leverage text sits between " (" and ") ", so the finished row ends with a
                // trailing space.
                add(" (".toLabel())
                add(leverageText(leverage, account.platform))
                add(") ".toLabel())
            },
        )
    }
}
