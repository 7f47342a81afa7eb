/*
 * Drives one price input row of an order edit form: a label, an input, a clear button, a bounds
 * message and a result text. Call init first with the instrument. It sets the decimal digits and
 * step, attaches the shared keyboard values bar, and loads the starting value. Before loading, it
 * removes the change listener, and it installs the listener only afterwards, so the loaded value
 * is not passed to onChange. After that, user edits reach the caller through onChange. setState
 * then redraws the hint, bounds message, result and error state from a Field on each update.
 */
package com.miralio.features.terminal.impl.presentation.order.group.views.viewholders

import android.content.Context
import androidx.annotation.StringRes
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.widget.InputView
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ItemEditOrdersFormFieldBinding
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ProgressiveValueProcessor
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.order.group.models.Field
import com.miralio.features.terminal.impl.presentation.order.group.models.FieldValue
import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.utils.getConvenientStep
import java.util.Locale

internal class FieldViewHolder(
    private val binding: ItemEditOrdersFormFieldBinding,
    @StringRes private val labelRes: Int,
    private val keyboardValuesBar: KeyboardValuesBar,
    private val onChange: (Double?) -> Unit
) {

    private val context: Context = binding.root.context
    /**
     * Stays at 2 until init copies instrument.digits, so a setState before init formats the bounds
     * with 2 decimals.
     */
    private var digits: Int = 2

    init {
        binding.labelView.setText(labelRes)
        binding.clearButton.setOnClickListener {
            clear()
        }
    }

    /**
     * Empties the input and reports null to the caller itself.
     */
    fun clear() {
        binding.inputView.setValue(null)
        onChange.invoke(null)
    }

    /**
     * The default value set here is what the keyboard bar starts from when the input is empty (see
     * onShow below).
     */
    private fun updateBounds(value: Double?, bound: PriceBounds) {
        binding.inputView.defaultValue = bound.defaultValue
        binding.boundsView.text = context.buildBoundsMessage(bound, value, digits)
    }

    private fun updateHint(value: FieldValue) {
        binding.inputView.setHint(context.getString(
            when (value) {
                is FieldValue.Custom -> R.string.edit_erders_view_hint_custom
                else -> R.string.edit_erders_view_hint_not_set
            }
        ))
    }

    /**
     * When invalid, the input shows an error, the bounds message is visible and the result is
     * hidden. When valid, it is the reverse.
     */
    private fun updateValidity(isValid: Boolean) {
        binding.inputView.setError(isValid.not())
        binding.boundsView.setInvisibleIf(isValid)
        binding.resultView.setInvisibleIf(isValid.not())
    }

    /**
     * The range spans one million steps on each side of zero. For example, a step of 0.01 gives
     * -10000 to 10000.
     */
    private fun setupStep(inputView: InputView, info: Instrument): Instrument {
        val step = info.getConvenientStep()
        keyboardValuesBar.attachKeyboard(
            inputView = inputView,
            step = step,
            digits = info.digits,
            min = -1_000_000 * step,
            max = 1_000_000 * step,
            valueRate = 0.01
        )
        return info
    }

    private fun KeyboardValuesBar.attachKeyboard(
        inputView: InputView,
        step: Double,
        digits: Int,
        min: Double,
        max: Double,
        valueRate: Double,
    ) {
        val valueProcessor = ProgressiveValueProcessor(min, max, step).apply {
            this.valueRate = valueRate
        }
        // The formatter renders values with the instrument's digits, using Locale.ROOT so the
        // decimal point does not depend on the device locale.
        attach(
            view = inputView,
            processor = valueProcessor,
            formatter = { value -> "%.${digits}f".format(Locale.ROOT, value) },
            onShow = {
                val value = inputView.value ?: inputView.defaultValue
                value?.let { valueProcessor.setInitValue(it) }
            }
        )
    }

    fun init(instrument: Instrument, initValue: FieldValue) {
        with(binding.inputView) {
            digits = instrument.digits
            setOnValueChangeListener(null)
            setDecimalSize(digits)
            setStepValue(instrument.getConvenientStep())
            setupStep(this, instrument)
            val value = initValue.value
            // A zero value is shown as an empty field
            setValue(if (value != null && value != 0.0) value else null)
            setOnValueChangeListener { this@FieldViewHolder.onChange.invoke(it) }
        }
    }

    /**
     * Clear is enabled only when a value is set. Validity only matters once the form has changes,
     * so an untouched form never shows an error.
     */
    fun setState(field: Field, hasChanges: Boolean) {
        binding.clearButton.isEnabled = field.value != FieldValue.NotSet
        binding.resultView.text = field.result
        updateHint(field.value)
        updateBounds(field.value.value, field.bound)
        updateValidity(!hasChanges || field.isValid())
    }

    companion object {

        /**
         * Returns null when the value is null or within bounds. The !! relies on isMoreThanMax or
         * isLessThanMin being true only when that bound exists. For example, with digits 2 and a
         * value above max, it returns the max message with max formatted to 2 decimals.
         */
        private fun Context.buildBoundsMessage(bound: PriceBounds, value: Double?, digits: Int) =
            value?.let {
                when {
                    bound.isMoreThanMax(it) -> getString(
                        R.string.order_view_label_close_order_bounds_max,
                        bound.max!!.toPriceFormat(digits)
                    )
                    bound.isLessThanMin(it) -> getString(
                        R.string.order_view_label_close_order_bounds_min,
                        bound.min!!.toPriceFormat(digits)
                    )
                    else -> null
                }
            }
    }
}
