package com.miralio.android.uikit.widgets.segmentedcontrol

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.miralio.android.pa.R

/**
 * A row of equal segments of which one is selected. Each segment carries an item; a tap selects it
 * and tells the listeners its index and item.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val listeners = mutableListOf<(Int, Any?) -> Unit>()

    private val items = mutableListOf<Any?>()

    private val selectedColor: Int = TypedValue().let { value ->
        if (context.theme.resolveAttribute(R.attr.color_neutral_states_selected, value, true)) value.data
        else Color.LTGRAY
    }

    private var selectedIndex: Int = -1

    init {
        orientation = HORIZONTAL
    }

    fun addTextItem(text: CharSequence, item: Any?) {
        val segment = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(0, PADDING_PX, 0, PADDING_PX)
        }
        items += item
        addView(segment, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        segment.setOnClickListener { selectSegment(indexOfChild(segment)) }
        if (selectedIndex == -1) setSelected(0)
    }

    fun addSelectListener(listener: (Int, Any?) -> Unit) {
        listeners += listener
    }

    /**
     * Marks the segment at index as selected without telling the listeners; an index outside the
     * segments selects none.
     */
    fun setSelected(index: Int) {
        selectedIndex = index.takeIf { it in 0 until childCount } ?: -1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == selectedIndex
            child.setBackgroundColor(if (i == selectedIndex) selectedColor else Color.TRANSPARENT)
        }
    }

    /**
     * Selects the segment at index and tells the listeners, unless it is already selected or there
     * is no such segment.
     */
    fun selectSegment(index: Int) {
        if (index == selectedIndex || index !in 0 until childCount) return
        setSelected(index)
        listeners.forEach { it(index, items.getOrNull(index)) }
    }

    private companion object {
        const val PADDING_PX = 24
    }
}
