/*
 * Runs one of two deferred actions against the holder, chosen by kind. Kind 0 scrolls the
 * suggestion strip to the item for the given value, and any other kind passes the value, possibly
 * null, to the holder's listener.
 */
package app.ui.keyboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class ScrollToPositionTask(private val host: ListenerHolder, private val value: Double?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val a = host.suggestionsView
                // A null value is treated as 0.0 for positioning.
                val double = value ?: 0.0
                val c = a.adapter

                // If the strip has no adapter or an adapter of another type, nothing scrolls.
                if (c is HorizontalKeyboardAdapter) {
                    val d = c.valueProcessor
                    val lm = a.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()

                    val l = d.positionOf(double)
                    // A position outside 0 until count is dropped, so values with no matching item
                    // leave the strip where it is.
                    val position = if (l >= 0 && l < d.count) l else null

                    if (position != null) {
                        // jump close to far targets first, then scroll smoothly
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || abs(position - firstVisibleItemPosition) > 10) {
                            a.scrollToPosition(position)
                        }
                        a.smoothScrollToPosition(position)
                    }
                }
            }
            else -> {
                val f = host.listener
                f(value)
            }
        }
    }
}
