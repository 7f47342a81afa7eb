/*
 * Picker row that pairs displayed selection text with an arbitrary key. setSelection stores the
 * key, shows the text and notifies a single nullable listener. XML attributes set the initial
 * caption and selection, a shared text size and color, and whether the selector icon shows.
 */
package com.miralio.android.pa.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.setVisible

class PickerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Key of the current selection; it can be of any type, is changed only through setSelection
     * and is null until a key is given.
     */
    var selectionKey: Any? = null
        private set

    private val captionView: TextView
    private val selectionView: TextView
    private val selectorIconView: ImageView

    private var selectionChangeListener: ((key: Any?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.picker_text_view, this)

        // !! makes a missing view fail here at construction instead of on first use.
        captionView = findViewById<TextView>(R.id.captionView)!!
        selectionView = findViewById<TextView>(R.id.selectionView)!!
        selectorIconView = findViewById<ImageView>(R.id.selectorIconView)!!

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PickerTextView, 0, 0)

        try {
            setCaption(array.getString(R.styleable.PickerTextView_caption))
            // The selection from XML always carries a null key; the listener is still unset at
            // this point, so no notification is sent.
            setSelection(null, array.getString(R.styleable.PickerTextView_selection))

            val textSize = array.getDimensionPixelSize(R.styleable.PickerTextView_android_textSize, 0).toFloat()
            // 0 is the fallback for an absent attribute; the pixel value is applied to both texts.
            if (textSize != 0f) {
                setSelectionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setCaptionSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            val textColors = array.getColorStateList(R.styleable.PickerTextView_android_textColor)
            if (textColors != null) {
                selectionView.setTextColor(textColors)
                captionView.setTextColor(textColors)
            }

            // The selector icon is shown unless showSelector is set false.
            val showSelector = array.getBoolean(R.styleable.PickerTextView_showSelector, true)
            selectorIconView.setVisible(showSelector)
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

    /**
     * Key and text are stored before notifying, so the listener sees an updated selectionKey; it
     * fires on every call, even when the key is unchanged, and receives only the key.
     */
    fun setSelection(key: Any?, selection: CharSequence?) {
        selectionKey = key
        selectionView.text = selection
        selectionChangeListener?.invoke(key)
    }

    /**
     * Only one listener is held: a new one replaces the old, and null removes it.
     */
    fun setSelectionChangeListener(listener: ((key: Any?) -> Unit)?) {
        selectionChangeListener = listener
    }

    fun setSelectionSize(unit: Int, size: Float) {
        selectionView.setTextSize(unit, size)
    }
}
