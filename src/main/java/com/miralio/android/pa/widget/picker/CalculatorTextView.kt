/*
 * Row that shows a caption and a selection, inflated from a layout and accessed through view
 * binding. XML attributes set both texts, a shared text size and color, and whether the info view
 * shows. A click on the info view is forwarded to a nullable listener that callers set after
 * construction.
 */
package com.miralio.android.pa.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.miralio.android.pa.R
import com.miralio.features.calculator.impl.databinding.CalculatorTextViewBinding
import com.miralio.android.uikit.utils.setVisible

class CalculatorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CalculatorTextViewBinding
    private var infoClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.calculator_text_view, this)

        binding = CalculatorTextViewBinding.bind(this)
        // Registered once here, but the listener field is read at click time, so
        // setInfoClickListener can be called later or given null.
        binding.infoView.setOnClickListener(::onInfoClick)

        // Must run after binding is assigned, because the setters it calls write through binding.
        applyAttributes(attrs)
    }

    /**
     * The view parameter is unused; it is required by the OnClickListener signature.
     */
    private fun onInfoClick(view: View) {
        infoClickListener?.invoke()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CalculatorTextView, 0, 0)

        try {
            setCaption(array.getString(R.styleable.CalculatorTextView_caption))
            setSelection(array.getString(R.styleable.CalculatorTextView_selection))

            // getDimensionPixelSize returns pixels, which is why COMPLEX_UNIT_PX is passed to the
            // setters.
            val textSize = array.getDimensionPixelSize(R.styleable.CalculatorTextView_android_textSize, 0).toFloat()
            // 0 is the fallback for an absent attribute, so the layout's own sizes stay in place
            // when textSize isn't given.
            if (textSize != 0f) {
                setSelectionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // A null color list means the attribute was absent, and both texts then keep their
            // layout colors.
            val textColors = array.getColorStateList(R.styleable.CalculatorTextView_android_textColor)
            if (textColors != null) {
                binding.selectionView.setTextColor(textColors)
                binding.captionView.setTextColor(textColors)
            }

            // The info view stays visible unless showSelector is set false.
            val showSelector = array.getBoolean(R.styleable.CalculatorTextView_showSelector, true)
            binding.infoView.setVisible(showSelector)
        } finally {
            // Recycling in finally releases the TypedArray even when a setter throws.
            array.recycle()
        }
    }

    fun setCaption(caption: CharSequence?) {
        binding.captionView.text = caption
    }

    fun setCaption(@StringRes caption: Int) {
        binding.captionView.setText(caption)
    }

    fun setCaptionSize(unit: Int, size: Float) {
        binding.captionView.setTextSize(unit, size)
    }

    fun setInfoClickListener(listener: (() -> Unit)?) {
        infoClickListener = listener
    }

    fun setSelection(selection: CharSequence?) {
        binding.selectionView.text = selection
    }

    fun setSelectionSize(unit: Int, size: Float) {
        binding.selectionView.setTextSize(unit, size)
    }
}
