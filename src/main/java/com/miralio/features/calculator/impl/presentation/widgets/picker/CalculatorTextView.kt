/*
 * A compound row showing a caption, a selection text and a tappable info view, inflated from
 * calculator_text_view and styled from CalculatorTextView XML attributes. The init block inflates
 * and binds the layout first, wires the info click once, and only then reads attributes, because
 * every setter writes through binding.
 */
package com.miralio.features.calculator.impl.presentation.widgets.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.miralio.android.uikit.utils.setVisible
import com.miralio.features.calculator.impl.R
import com.miralio.features.calculator.impl.databinding.CalculatorTextViewBinding

class CalculatorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CalculatorTextViewBinding
    /**
     * Kept apart from the view so setInfoClickListener can swap or clear the callback without
     * re-registering the click handler set in init; while null, taps do nothing.
     */
    private var infoClickListener: (() -> Unit)? = null

    init {
        // Passing this as root attaches the inflated children directly to this LinearLayout, which
        // is where bind(this) then looks them up.
        LayoutInflater.from(context).inflate(R.layout.calculator_text_view, this)
        binding = CalculatorTextViewBinding.bind(this)

        binding.infoView.setOnClickListener(::onInfoClick)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CalculatorTextView,
            0,
            0
        )
        try {
            setCaption(array.getString(R.styleable.CalculatorTextView_caption))
            setSelection(array.getString(R.styleable.CalculatorTextView_selection))

            // A missing android:textSize yields the default 0, which takeIf drops so the layout's
            // own sizes stay; 16sp at density 2 arrives as 32 pixels and goes to both texts in
            // pixel units, so it is not scaled twice.
            array.getDimensionPixelSize(R.styleable.CalculatorTextView_android_textSize, 0).toFloat()
                .takeIf { it != 0f }
                ?.let { textSize ->
                    setSelectionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

            array.getColorStateList(R.styleable.CalculatorTextView_android_textColor)
                ?.let { textColor ->
                    binding.selectionView.setTextColor(textColor)
                    binding.captionView.setTextColor(textColor)
                }

            // Defaults to true, so the info view stays shown unless the attribute turns it off.
            val showSelector = array.getBoolean(R.styleable.CalculatorTextView_showSelector, true)
            binding.infoView.setVisible(showSelector)
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            array.recycle()
        }
    }

    fun setCaption(@StringRes caption: Int) {
        binding.captionView.setText(caption)
    }

    fun setCaption(caption: CharSequence?) {
        binding.captionView.text = caption
    }

    fun setCaptionSize(unit: Int, size: Float) {
        binding.captionView.setTextSize(unit, size)
    }

    fun setInfoClickListener(listener: (() -> Unit)?) {
        infoClickListener = listener
    }

    fun setSelection(selection: CharSequence?)  {
        binding.selectionView.text = selection
    }

    fun setSelectionSize(unit: Int, size: Float) {
        binding.selectionView.setTextSize(unit, size)
    }

    private fun onInfoClick(v: View) {
        infoClickListener?.invoke()
    }
}
