/*
 * Drives one editable price row of the order form. It configures the numeric input and its
 * keyboard values bar from an instrument and forwards each edit to onChange. Callers run init once
 * with an instrument and a starting value, then call setState with each new Field to refresh the
 * hint, bound label, result text, clear button and error styling.
 */
package com.miralio.terminal.presentation.order.group

import android.content.Context
import androidx.annotation.StringRes
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ItemEditOrdersFormFieldBinding
import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.presentation.keyboard.ProgressiveValueProcessor
import com.miralio.terminal.presentation.trade.view.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.getConvenientStep
import java.util.Locale

internal class FieldViewHolder(
    val binding: ItemEditOrdersFormFieldBinding,
    @StringRes private val labelRes: Int,
    private val keyboardValuesBar: KeyboardValuesBar,
    private val onChange: (Double?) -> Unit
) {
    private val context: Context = binding.root.context

    init {
        binding.labelView.setText(labelRes)
        binding.clearButton.setOnClickListener {
            clear()
        }
    }

    /**
     * Defaults to 2 until init copies the instrument's digits, and showBound reads it to format
     * the bound label.
     */
    var digits = 2

    fun showHint(fieldValue: FieldValue) {
        binding.inputView.hint = context.getString(
            if (fieldValue is FieldValue.Custom) {
                R.string.edit_erders_view_hint_custom
            } else {
                R.string.edit_erders_view_hint_not_set
            }
        )
    }

    fun formatBoundsLabel(bound: SimplePriceBound, digits: Int): String {
        val formattedPriceBound = bound.value.toPriceFormat(digits)
        return when (bound) {
            is SimplePriceBound.FloorBound ->
                context.getString(R.string.order_view_label_close_order_bounds_min, formattedPriceBound)
            is SimplePriceBound.CeilingBound ->
                context.getString(R.string.order_view_label_close_order_bounds_max, formattedPriceBound)
        }
    }

    fun showBound(bound: SimplePriceBound) {
        // The bound also becomes the input's default value, which the setupInput callback falls
        // back to when nothing has been typed.
        binding.inputView.defaultValue = bound.value
        binding.boundsView.text = formatBoundsLabel(bound, digits)
    }

    fun setupInput(
        inputView: InputView,
        keyboardValuesBar: KeyboardValuesBar,
        step: Double,
        digits: Int,
        minValue: Double,
        maxValue: Double,
        valueRate: Double
    ) {
        val progressiveValueProcessor = ProgressiveValueProcessor(minValue, maxValue, step)
            .apply { this.valueRate = valueRate }
        // Values from the bar are formatted with Locale.ROOT, so the separator is always a period;
        // with digits 2, the value 1.5 becomes "1.50".
        keyboardValuesBar.attach(
            inputView,
            progressiveValueProcessor,
            { value -> "%.${digits}f".format(Locale.ROOT, value) },
            {
                // Seeds the processor from the typed value, or otherwise from the default; if both
                // are null, nothing is seeded.
                val current = inputView.value ?: inputView.defaultValue
                if (current != null) {
                    progressiveValueProcessor.setInitValue(current.toDouble())
                }
            }
        )
    }

    fun bindInstrument(inputView: InputView, instrument: Instrument) = instrument.apply {
        val step = instrument.convenientStep
        val digits = instrument.digits

        // The range spans a million steps in each direction, so a step of 0.01 gives -10000 to
        // 10000.
        val lowerBound = -1_000_000 * step
        val upperBound = 1_000_000 * step

        val valueRatio = 0.01

        setupInput(
            inputView, keyboardValuesBar,
            step, digits,
            lowerBound, upperBound,
            valueRatio
        )
    }

    /**
     * A valid field shows its result and hides the bound. An invalid one flags the input, shows
     * the bound and hides the result.
     */
    fun setValidity(isValid: Boolean) {
        binding.inputView.isError = !isValid
        binding.boundsView.setInvisibleIf(isValid)
        binding.resultView.setInvisibleIf(!isValid)
    }

    fun init(instrument: Instrument, initValue: FieldValue) {
        val inputView = binding.inputView
        digits = instrument.digits

        // The listener is detached during setup and reattached last, so change events raised while
        // the initial value is set never reach onChange.
        inputView.onValueChangeListener = null
        inputView.decimalSize = digits
        inputView.setStepValue(instrument.convenientStep)

        bindInstrument(inputView, instrument)
        // NotSet's 0.0 and Custom's null both leave the input empty.
        inputView.setValue(initValue.value?.takeIf { it != 0.0 })
        inputView.onValueChangeListener = { onChange(it) }
    }

    fun clear() {
        binding.inputView.setValue(null)
        onChange(null)
    }

    /**
     * Until the form has changes the field always looks valid. The clear button is disabled only
     * while the value is NotSet.
     */
    fun setState(field: Field, hasChanges: Boolean) {
        binding.clearButton.isEnabled = field.value != FieldValue.NotSet

        binding.resultView.text = field.result
        showHint(field.value)
        showBound(field.bound)
        setValidity(!hasChanges || field.isValid())
    }
}
