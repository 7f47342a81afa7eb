/*
 * Refreshes the calculator's open-price input field for the current quote. update reads the field
 * state held in a shared Ref and replaces it with a copy that carries the open price and a minimum
 * equal to the quote's price for the order type. The copy also gets a stop or limit label and a
 * caption showing that price, and the new state is returned.
 */
package app.calculator2

import app.theme5.TextConstant
import app.flow28.pickOppositePrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import calculator.InputFieldState
import com.miralio.android.pa.R
import kotlin.jvm.internal.Ref
import app.theme5.Formatters
import app.theme5.ResourceText

class OrderLabelCoroutine(
    val orderType: Order.Type,
    val stateRef: Ref.ObjectRef<InputFieldState>,
    val providers: CalculatorProviders,
    val instrument: Instrument
) {
    fun update(
        quote: Quote,
        openPrice: Double?
    ): InputFieldState {
        val price = quote.pickOppositePrice(this.orderType)
        val existingState = stateRef.element

        // No label until an open price has been entered.
        val label: ResourceText? = if (openPrice == null) {
            null
        } else {
            // For a buy, an open price at or above the current price counts as stop and a lower
            // one as limit. For a sell, at or below counts as stop and above as limit. So a buy at
            // 1.2050 against 1.2000 gets the stop label.
            val pendingType = if (this.orderType.isBuyType) {
                if (openPrice >= price) Order.Type.BuyStop else Order.Type.BuyLimit
            } else {
                if (openPrice <= price) Order.Type.SellStop else Order.Type.SellLimit
            }
            if (pendingType != Order.Type.BuyStop && pendingType != Order.Type.SellStop) {
                ResourceText(R.string.calculator_view_label_limit)
            } else {
                ResourceText(R.string.calculator_view_label_stop)
            }
        }

        val digits = this.instrument.digits
        val captionText = TextConstant(Formatters.formatSigned(price, digits))
        val captionLabel = ResourceText(R.string.calculator_view_hint_open_at, arrayOf(captionText))

        // Writing back into the Ref lets later calls start from this state; every call clears the
        // error flag and resets maxValue to null.
        stateRef.element = existingState.copy(
            initValue = openPrice,
            minValue = price,
            maxValue = null,
            isError = false,
            label = label,
            caption = captionLabel
        )
        return stateRef.element
    }
}
