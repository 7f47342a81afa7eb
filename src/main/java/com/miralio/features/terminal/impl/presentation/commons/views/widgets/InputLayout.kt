/*
 * Wraps an InputView with a label, a clear button and a bottom text line, reading label, hint,
 * clear-button visibility and a focus-drop option from XML attributes at construction. Value
 * changes pass through an internal listener, which updates the clear button and then forwards to
 * one external listener. The focus-drop listener is built in init but sits on the window's view
 * tree only while the view is attached.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.pa.R
import com.miralio.core.widget.InputView
import com.miralio.features.terminal.impl.databinding.WidgetInputLayoutBinding
import com.miralio.core.utils.getColorFromAttr as themeColor

/**
 * Input view with title and/or subtitle.
 */
class InputLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the widget layout with this view as parent, so the child views exist before init
     * reads attributes.
     */
    private val binding = WidgetInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val bottomTextView: TextView get() = binding.bottomTextView
    private val clearButton: TextView get() = binding.clearButton
    val inputView: InputView get() = binding.inputView
    val labelView: TextView get() = binding.labelView

    val value: Double? get() = inputView.value

    /**
     * Defaults to true, so the clear button stays visible when the attribute is absent.
     */
    private var clearButtonVisible: Boolean = true
    private var valueChangeListener: ((Double?) -> Unit)? = null
    private var focusDropListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.InputLayout, 0, 0).apply {
            // Index 1: whether the clear button is shown
            clearButtonVisible = getBoolean(1, clearButtonVisible)
            clearButton.visibility = if (clearButtonVisible) View.VISIBLE else View.GONE

            // Index 3: whether focus is dropped when it moves elsewhere
            if (getBoolean(3, false)) {
                focusDropListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                        if (newFocus == null || newFocus != this@InputLayout.findFocus()) {
                            this@InputLayout.clearFocus()
                        }
                    }
            }

            // Index 2: label text, index 0: hint text
            setLabel(getString(2))
            inputView.setHint(getString(0))

            // Frees the typed array; it must not be read after this call.
            recycle()
        }

        clearButton.setOnClickListener { inputView.setValue(null) }
        inputView.setOnValueChangeListener { value ->
            clearButton.isEnabled = value != null

            valueChangeListener?.invoke(value)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        focusDropListener?.let { viewTreeObserver.addOnGlobalFocusChangeListener(it) }
    }

    /**
     * Removed before super so the listener does not stay registered on the tree after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        focusDropListener?.let { viewTreeObserver.removeOnGlobalFocusChangeListener(it) }
        super.onDetachedFromWindow()
    }

    fun setError(error: Boolean) {
        inputView.setError(error)
        // The error state also recolours the bottom text, overriding any colour from
        // setBottomTextColor until that is called again.
        bottomTextView.setTextColor(
            if (error) {
                context.themeColor(R.attr.color_error_main)
            } else {
                context.themeColor(R.attr.color_text_secondary)
            },
        )
    }

    fun setValue(value: Double?) {
        inputView.setValue(value)
    }

    fun setDefaultValue(defaultValue: Double?) {
        inputView.defaultValue = defaultValue
    }

    fun setBottomTextColor(@ColorInt color: Int) {
        bottomTextView.setTextColor(color)
    }

    fun setBottomText(text: CharSequence?) {
        bottomTextView.text = text
    }

    /**
     * Replaces the default handler that clears the value, since a view keeps only one click
     * listener.
     */
    fun setOnClearButtonClickListener(clickListener: OnClickListener) {
        clearButton.setOnClickListener(clickListener)
    }

    fun setClearButtonEnabled(enabled: Boolean) {
        clearButton.isEnabled = enabled
    }

    /**
     * Only one external listener is kept; a new one replaces the old and null removes it.
     */
    fun setOnValueChangeListener(listener: ((value: Double?) -> Unit)?) {
        valueChangeListener = listener
    }

    fun setHint(text: CharSequence?) {
        inputView.setHint(text)
    }

    fun setHint(hint: String?) {
        inputView.setHint(hint)
    }

    fun setMinimumValue(minimum: Double) {
        inputView.setMinimumValue(minimum)
    }

    fun setMaximumValue(maximum: Double) {
        inputView.setMaximumValue(maximum)
    }

    fun setTypeClickListener(typeClickListener: OnClickListener?) {
        inputView.setTypeClickListener(typeClickListener)
    }

    fun setDecimalSize(decimalSize: Int) {
        inputView.setDecimalSize(decimalSize)
    }

    fun setTypeCaption(caption: String) {
        inputView.setTypeCaption(caption)
    }

    fun setStrictStep(strictStep: Boolean) {
        inputView.setStrictStep(strictStep)
    }

    fun setLabel(label: CharSequence?) {
        // A null label hides the view with GONE so it takes no space, while an empty string still
        // shows it.
        labelView.visibility = if (label != null) View.VISIBLE else View.GONE
        labelView.text = label
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
