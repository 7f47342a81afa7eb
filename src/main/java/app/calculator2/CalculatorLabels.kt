/*
 * Builds label and value pairs for the calculator's read-only fields: contract size, leverage,
 * point size and lots. Each pairs formatted text with a fixed string resource, and none needs an
 * instance.
 */
package app.calculator2

import account4.AccountModel
import app.theme5.ResourceText
import app.theme5.TextConstant
import com.miralio.terminal.connection.model.Instrument
import calculator.LabeledValue
import com.miralio.android.pa.R
import app.theme5.Formatters

class CalculatorLabels(val account: AccountModel, type: Int) {
    companion object {
        @JvmStatic
        fun contractSizeLabel(instrument: Instrument): LabeledValue {
            // The contract size is shown in its plain toString form, with no formatting applied.
            return LabeledValue(
                value = TextConstant(instrument.contractSize.toString()),
                label = ResourceText(R.string.calculator_view_label_contract_size)
            )
        }

        @JvmStatic
        fun leverageLabel(leverage: Long): LabeledValue {
            return LabeledValue(
                value = TextConstant(leverage.toString()),
                label = ResourceText(R.string.calculator_view_label_leverage)
            )
        }

        @JvmStatic
        fun pointSizeLabel(instrument: Instrument): LabeledValue {
            return LabeledValue(
                value = TextConstant(Formatters.formatRate(instrument.pointSize())),
                label = ResourceText(R.string.calculator_view_label_point_size)
            )
        }

        @JvmStatic
        fun lotsLabel(lots: Double): LabeledValue {
            return LabeledValue(
                value = TextConstant(Formatters.formatTwoDecimals(lots)),
                label = ResourceText(R.string.calculator_view_label_lots)
            )
        }
    }
}
