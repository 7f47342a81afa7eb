package app.calculator2

import app.bits.IndexMath
import app.flow28.QuoteSelector
import app.instrument.Instrument
import app.instrument.OrderType
import app.instrument.Quote
import calculator.InputFieldState
import com.miralio.android.pa.R
import kotlin.jvm.internal.Ref
import app.theme5.Formatters
import app.theme5.ResourceText

class OrderLabelCoroutine(
    val orderType: OrderType,
    val stateRef: Ref.ObjectRef<InputFieldState>,
    val providers: CalculatorProviders,
    val instrument: Instrument
) {
    /**
     * Replaces the state held in stateRef and returns that same new state.
     */
    fun update(
        quote: Quote,
        openPrice: Double?
    ): InputFieldState {
        val price = QuoteSelector.pickOppositePrice(quote, this.orderType)
        val existingState = stateRef.element

        // No label until an open price has been entered.
        val label: ResourceText? = if (openPrice == null) {
            null
        } else {
            // For a current price of 1.1000, a buy at 1.1050 is a stop and a buy at 1.0950 is a
            // limit. Sells mirror this. Equal prices count as stop.
            val pendingType = if (this.orderType.isBuy()) {
                if (openPrice >= price) OrderType.BuyStop else OrderType.BuyLimit
            } else {
                if (openPrice <= price) OrderType.SellStop else OrderType.SellLimit
            }
            if (pendingType != OrderType.BuyStop && pendingType != OrderType.SellStop) {
                IndexMath.resourceText(R.string.calculator_view_label_limit)
            } else {
                IndexMath.resourceText(R.string.calculator_view_label_stop)
            }
        }

        val digits = this.instrument.digits
        val captionText = IndexMath.rawText(Formatters.formatSigned(price, digits))
        val captionLabel = IndexMath.resourceText(R.string.calculator_view_hint_open_at, captionText)

        // The current price becomes the lower limit, the upper limit is cleared and any error flag
        // is reset.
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
