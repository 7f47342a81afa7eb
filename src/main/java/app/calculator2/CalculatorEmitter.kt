/*
 * Turns leverage range state into the calculator's leverage select field. For each
 * HmrLeveragesState it receives, emit builds a hint text from the instrument, the order type, the
 * account leverage, the state's bounds and the selectable leverages. It then forwards one
 * SelectFieldState downstream.
 */
package app.calculator2

import account4.AccountModel
import app.theme5.ResourceText
import app.theme5.TextConstant
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import calculator.CalculatorDefaults
import calculator.HmrLeveragesState
import calculator.SelectFieldState
import com.miralio.android.pa.R
import com.google.firebase.messaging.x_2
import kotlinx.coroutines.flow.FlowCollector
import settings.SettingsBinder
import app.theme5.Formatters
import app.theme5.Labeled
import app.theme5.TextList

class CalculatorEmitter(
    val downstream: FlowCollector<SelectFieldState>,
    val deps: x_2,
    val instrument: Instrument,
    val orderType: Order.Type,
    val leverage: Long
) : FlowCollector<HmrLeveragesState> {

    override suspend fun emit(value: HmrLeveragesState) {
        val formatter = deps.f as SettingsBinder
        val accountModel = deps.h as AccountModel
        val accountLeverage = accountModel.details.leverage
        val lowerBound = value.lowerBound
        val upperBound = value.upperBound

        // Account leverages come first and the calculator defaults follow; duplicates are kept.
        val list = accountModel.leverages + CalculatorDefaults.leverages
        val hmr = formatter.hmrLeverageText(
            this.instrument, this.orderType, accountLeverage, lowerBound, upperBound, leverage, list
        ) as Labeled?

        val label = ResourceText(R.string.calculator_view_label_leverage)

        // These two values stand for an unlimited leverage.
        val leverageText: Labeled = if (leverage == 2100000000L || leverage == 2000000000L) {
            ResourceText(R.string.calculator_view_label_leverage_unlimited)
        } else {
            TextConstant(Formatters.leverageText(leverage))
        }

        // The value reads as the leverage text alone, or as the leverage text followed by " (",
        // the hint and ")" when a hint exists.
        val labeledList = arrayListOf(leverageText)

        if (hmr != null) {
            labeledList.add(TextConstant(" ("))
            labeledList.add(hmr)
            labeledList.add(TextConstant(")"))
        }

        val state = SelectFieldState(
            value = TextList(labeledList),
            label = label
        )

        // Each upstream value produces exactly one downstream emission.
        downstream.emit(state)
    }
}
