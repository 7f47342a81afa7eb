/*
 * Builds the take profit and stop loss rows from one form layout, with both rows sharing the same
 * keyboard values bar. Each row's change callback calls a mutable property when it fires, so
 * callbacks assigned after construction are still reached. init loads both rows from a Form, and
 * setState pushes each row's Field along with the form's shared hasChanges flag.
 */
package com.miralio.features.terminal.impl.presentation.order.group.views.viewholders

import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.LayoutEditOrdersFormBinding
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.order.group.models.Form
import com.miralio.terminal.connection.model.Instrument

internal class FormViewHolder(
    binding: LayoutEditOrdersFormBinding,
    keyboardValuesBar: KeyboardValuesBar
) {

    /**
     * These default to no-ops, so edits made before a callback is assigned are dropped.
     */
    var onTakeProfitChange: (Double?) -> Unit = {}
    var onStopLossChange: (Double?) -> Unit = {}

    private val takeProfitHolder = FieldViewHolder(
        binding = binding.tpView,
        labelRes = R.string.new_order_label_take_profit,
        keyboardValuesBar = keyboardValuesBar
    ) {
        onTakeProfitChange(it)
    }

    private val stopLossHolder = FieldViewHolder(
        binding = binding.slView,
        labelRes = R.string.new_order_label_stop_loss,
        keyboardValuesBar = keyboardValuesBar
    ) {
        onStopLossChange(it)
    }

    fun init(instrument: Instrument, form: Form) {
        takeProfitHolder.init(instrument, form.tp.value)
        stopLossHolder.init(instrument, form.sl.value)
    }

    /**
     * Both rows get the same hasChanges, so their error states switch on together.
     */
    fun setState(data: Form) {
        takeProfitHolder.setState(data.tp, data.hasChanges)
        stopLossHolder.setState(data.sl, data.hasChanges)
    }
}
