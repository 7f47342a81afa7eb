/*
 * A caption plus a selectable value row with a selector icon, inflated from picker_text_view and
 * styled from PickerTextView attributes. A selection pairs an opaque key with its display text.
 * setSelection stores the key, shows the text and then reports the key to the change listener, so
 * selectionKey is already current when the listener runs. Outside code can change the key only
 * through setSelection.
 */
package com.miralio.features.calculator.impl.presentation.widgets.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.miralio.android.uikit.utils.setVisible
import com.miralio.features.calculator.impl.R

class PickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val captionView: TextView
    private val selectionView: TextView
    private val selectorIconView: ImageView

    private var selectionChangeListener: ((value: Any?) -> Unit)? = null

    /**
     * Null until a selection with a key is made; the XML selection text is applied with a null
     * key.
     */
    var selectionKey: Any? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.picker_text_view, this)
        captionView = findViewById<TextView>(R.id.captionView)!!
        selectionView = findViewById<TextView>(R.id.selectionView)!!
        selectorIconView = findViewById<ImageView>(R.id.selectorIconView)!!

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickerTextView,
            0,
            0
        )
        try {
            setCaption(array.getString(R.styleable.PickerTextView_caption))
            // The listener field is still null during construction, so this initial selection
            // notifies nobody.
            setSelection(null, array.getString(R.styleable.PickerTextView_selection))

            // A zero or absent size skips resizing; otherwise the same pixel size goes to both
            // texts so it is not rescaled.
            array.getDimensionPixelSize(R.styleable.PickerTextView_android_textSize, 0).toFloat()
                .takeIf { it != 0f }
                ?.let { textSize ->
                    setSelectionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

            array.getColorStateList(R.styleable.PickerTextView_android_textColor)
                ?.let { textColor ->
                    selectionView.setTextColor(textColor)
                    captionView.setTextColor(textColor)
                }

            // The selector icon is shown by default.
            val showSelector = array.getBoolean(R.styleable.PickerTextView_showSelector, true)
            selectorIconView.setVisible(showSelector)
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

    fun setSelection(key: Any?, selection: CharSequence?)  {
        selectionKey = key
        selectionView.text = selection
        // Fires on every call, even when the key is unchanged, and only after both key and text
        // are updated.
        selectionChangeListener?.invoke(key)
    }

    fun setSelectionChangeListener(listener: ((key: Any?) -> Unit)?) {
        selectionChangeListener = listener
    }

    fun setSelectionSize(unit: Int, size: Float) {
        selectionView.setTextSize(unit, size)
    }
}
