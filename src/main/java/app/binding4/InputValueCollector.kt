/*
 * Collects flow values in one of two modes fixed by the constructor used, reusing the same private
 * fields for different types. The first public constructor (kind 0) expects Doubles and pushes
 * them into the layout's input view, then reports the layout value through the DispatchLambda. The
 * second (kind 1) holds a downstream collector and an Order.
 */
package app.binding4

import app.chart.messages.ProfitModel
import com.miralio.terminal.connection.model.Order
import account.repository2.DispatchLambda
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// kind 0 pushes values into the layout, kind 1 forwards them downstream as a ProfitModel.
class InputValueCollector private constructor(
    private val kind: Int,
    private val focusOnUpdate: Boolean,
    private val layout: Any?,
    private val onValueChanged: Any?,
) : FlowCollector<Any?> {
    /**
     * The scope argument is ignored; this constructor only selects kind 0.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        focusOnUpdate: Boolean,
        layout: InputLayout,
        onValueChanged: DispatchLambda,
    ) : this(0, focusOnUpdate, layout, onValueChanged)

    constructor(
        collector: FlowCollector<Any?>,
        order: Order,
        focusOnUpdate: Boolean,
    ) : this(1, focusOnUpdate, collector, onValueChanged = order)

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // A non-Double value in kind 0 throws ClassCastException here.
            val v = value as Double
            val lay = layout as InputLayout
            // Focus is requested only when focusOnUpdate is false.
            if (!focusOnUpdate) lay.inputView.requestFocus()
            lay.inputView.setValue(v, true)
            (onValueChanged as DispatchLambda).invoke(lay.value)
        } else {
            // Any Number is accepted, so an Int 5 becomes 5.0; when focusOnUpdate is true swap is
            // null whatever the value.
            val amount = (value as Number).toDouble()
            (layout as FlowCollector<Any?>).emit(
                ProfitModel(
                    order = (onValueChanged as Order).ticket,
                    commission = (onValueChanged as Order).openTime,
                    swap = if (focusOnUpdate) null else amount,
                ),
            )
        }
    }
}
