/*
 * Labeled numeric field that pairs a caption TextView with an InputView from the inflated layout.
 * Value, range, step, hint, default and listener calls are passed straight to the InputView. XML
 * attributes set the caption, the caption's text size and whether the input shows its buttons.
 */
package com.miralio.android.pa.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.miralio.android.pa.R
import com.miralio.terminal.presentation.trade.view.InputView

class PickerEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val input: InputView
    private val captionView: TextView

    /**
     * Read from the input on every access, so it always reflects the input's current state.
     */
    val value: Double?
        get() = input.value

    val defaultValue: Double?
        get() = input.defaultValue

    init {
        LayoutInflater.from(context).inflate(R.layout.picker_edit_view, this)

        // Both ids must exist in picker_edit_view; these fields are non-null, so a missing view
        // fails during construction.
        input = findViewById(R.id.valueView)
        captionView = findViewById(R.id.captionView)

        // Runs after both views are assigned, because the setters it calls use them.
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PickerEditView, 0, 0)

        try {
            setCaption(array.getString(R.styleable.PickerEditView_caption))

            val textSize = array.getDimensionPixelSize(R.styleable.PickerEditView_android_textSize, 0).toFloat()
            // Only the caption is resized here; the input keeps its own text size, and 0 means the
            // attribute was absent.
            if (textSize != 0f) {
                setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // The input's buttons are on unless the buttons attribute is set false.
            input.buttonsEnabled = array.getBoolean(R.styleable.PickerEditView_buttons, true)
        } finally {
            array.recycle()
        }
    }

    fun setCaption(caption: CharSequence?) {
        captionView.text = caption
    }

    fun setCaption(@StringRes caption: Int) {
        captionView.setText(caption)
    }

    fun setCaptionSize(unit: Int, size: Float) {
        captionView.setTextSize(unit, size)
    }

    fun setDecimalSize(size: Int) {
        input.decimalSize = size
    }

    fun setDefaultValue(value: Double?) {
        input.defaultValue = value
    }

    /**
     * Mirrors the state onto the input's isEnabled and isEditable, so disabling the container also
     * stops editing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        input.isEnabled = enabled
        input.isEditable = enabled
    }

    fun setHint(hint: CharSequence?) {
        input.setHint(hint)
    }

    fun setMaxValue(max: Double) {
        input.maximumValue = max
    }

    fun setMinValue(min: Double) {
        input.minimumValue = min
    }

    fun setStep(step: Double) {
        input.setStepValue(step)
    }

    fun setValue(value: Double?) {
        input.setValue(value)
    }

    fun setValueChangeListener(listener: ((Double) -> Unit)?) {
        input.setOnValueChangeListener(listener)
    }
}
