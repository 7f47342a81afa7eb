/*
 * A labelled numeric input that pairs a caption TextView with an InputView from picker_edit_view.
 * Attributes set the caption, its size and whether the input's buttons are enabled. After
 * construction, callers set limits, step, decimals, default value, hint and the change listener
 * through setters that each hand one call to the InputView, and read value and defaultValue
 * straight back from it.
 */
package com.miralio.features.calculator.impl.presentation.widgets.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.miralio.core.widget.InputView
import com.miralio.features.calculator.impl.R

class PickerEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val captionView: TextView
    private val inputView: InputView

    /**
     * Both read-through properties keep no copy here, so each read reflects the InputView's
     * current state.
     */
    val defaultValue: Double?
        get() = inputView.defaultValue

    val value: Double?
        get() = inputView.value

    init {
        LayoutInflater.from(context).inflate(R.layout.picker_edit_view, this)

        // The !! makes construction fail at once if the layout lacks either id.
        inputView = findViewById<InputView>(R.id.valueView)!!
        captionView = findViewById<TextView>(R.id.captionView)!!

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickerEditView,
            0,
            0
        )
        try {
            setCaption(array.getString(R.styleable.PickerEditView_caption))

            // Only the caption is resized here; a missing or zero size leaves the layout's caption
            // size in place.
            array.getDimensionPixelSize(R.styleable.PickerEditView_android_textSize, 0).toFloat()
                .takeIf { it != 0f }
                ?.let { textSize ->
                    setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

            // Buttons are enabled when the attribute is absent.
            val buttons =
                array.getBoolean(R.styleable.PickerEditView_buttons, true)
            inputView.setButtonsEnabled(buttons)
        } finally {
            array.recycle()
        }
    }

    fun setCaption(@StringRes caption: Int) {
        captionView.setText(caption)
    }

    fun setCaption(caption: CharSequence?) {
        captionView.text = caption
    }

    fun setCaptionSize(unit: Int, size: Float) {
        captionView.setTextSize(unit, size)
    }

    fun setDecimalSize(size: Int) {
        inputView.setDecimalSize(size)
    }

    fun setDefaultValue(defaultValue: Double?) {
        inputView.defaultValue = defaultValue
    }

    /**
     * Disabling also turns off editing on the InputView, not just its enabled flag, so the input
     * follows this container's state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputView.isEnabled = enabled
        inputView.setEditable(enabled)
    }

    /**
     * The getter returns the last value stored here, not anything read back from the InputView.
     */
    var hint: CharSequence? = null
        set(value) {
            field = value
            inputView.setHint(value)
        }

    fun setMaxValue(maxValue: Double) {
        inputView.setMaximumValue(maxValue)
    }

    fun setMinValue(minValue: Double) {
        inputView.setMinimumValue(minValue)
    }

    fun setStep(step: Double) {
        inputView.setStepValue(step)
    }

    fun setValue(value: Double?) {
        inputView.setValue(value)
    }

    fun setValueChangeListener(listener: ((value: Double?) -> Unit)?) {
        inputView.setOnValueChangeListener(listener)
    }
}
