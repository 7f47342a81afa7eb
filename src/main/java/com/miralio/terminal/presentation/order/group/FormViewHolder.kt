/*
 * Binds a take-profit field and a stop-loss field, both sharing one KeyboardValuesBar, to an
 * edit-orders form; init seeds them from an instrument and starting values, setState pushes later
 * form updates, and edits surface through two settable callbacks.
 */
package com.miralio.terminal.presentation.order.group

import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.LayoutEditOrdersFormBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar

class FormViewHolder(binding: LayoutEditOrdersFormBinding, keyboardValuesBar: KeyboardValuesBar) {

    var onTakeProfitChange: (Double) -> Unit = {}
    var onStopLossChange: (Double) -> Unit = {}

    /**
     * The lambda reads onTakeProfitChange each time it runs, so a callback assigned after
     * construction is still the one called.
     */
    private val takeProfitView = FieldViewHolder(binding.tpView, R.string.new_order_label_take_profit, keyboardValuesBar,
        { onTakeProfitChange(it) })

    private val stopLossView = FieldViewHolder(binding.slView, R.string.new_order_label_stop_loss, keyboardValuesBar,
        { onStopLossChange(it) })

    fun init(instrument: Instrument, form: Form) {
        takeProfitView.init(instrument, form.tp.value)
        stopLossView.init(instrument, form.sl.value)
    }

    fun setState(data: Form) {
        takeProfitView.setState(data.tp, data.hasChanges)
        stopLossView.setState(data.sl, data.hasChanges)
    }
}
