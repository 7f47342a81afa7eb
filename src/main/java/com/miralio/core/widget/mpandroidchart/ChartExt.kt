package com.miralio.core.widget.mpandroidchart

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import java.util.Locale

/**
 * In a right-to-left locale the entries are mirrored: each x is negated and the order reversed, so
 * the latest point is drawn on the left. The charts read a date back from abs(x).
 */
fun <T : Entry> List<T>.applyDirection(): MutableList<T> {
    val entries = toMutableList()
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
        entries.forEach { it.x = -it.x }
        entries.reverse()
    }
    return entries
}

/**
 * A tap highlights nothing; a drag moves the highlight and its marker, which goes again when the
 * finger lifts.
 */
fun BarLineChartBase<*>.showMarkerOnDragOnly() {
    isHighlightPerTapEnabled = false
    isHighlightPerDragEnabled = true
    setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            highlightValue(null)
        }
        false
    }
}
