/*
 * Runs one of three chart reactions chosen by index. Index 0 shows a period-changed toast, and
 * index 1 resubscribes the fragment to chart data. Any other index resets the chart: flings stop,
 * the selection empties, the viewport content rect is cleared, the last-candle animation is
 * cancelled and both price labels return to defaults.
 */
package app.chart.internal

import android.widget.Scroller
import chartmodel.LabelState
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import labelrender.LabelRenderers
import messages.DefaultMessagesOverlay
import messages.OverlayMessage

class ChartStateCoroutine(
    val fragment: ChartFragment,
    val index: Int,
) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        when (index) {
            0 -> {
                // The overlay must be a DefaultMessagesOverlay, because the cast below throws
                // otherwise.
                val messagesOverlay = fragment.messagesOverlay
                val message = OverlayMessage(
                    null,
                    fragment.getString(R.string.chart_view_toast_period_changed),
                )
                (messagesOverlay as DefaultMessagesOverlay).showMessage(message)
            }

            1 -> {
                fragment.subscribeChartData()
            }

            else -> {
                // The labels renderer must be LabelRenderers for the primary and secondary label
                // fields to be reached.
                val labels = fragment.renderers.labels as LabelRenderers
                val chart = fragment.chart

                // Stop scroller fling
                (chart.scrollerTop.scroller as Scroller).forceFinished(true)
                (chart.scrollerBottom.scroller as Scroller).forceFinished(true)

                // Clear the selection
                val selection = chart.selection
                selection.items.clear()
                selection.invalidate()

                chart.viewPort.contentRect.setEmpty()
                // A null animator is skipped.
                chart.lastCandleAnimator?.cancel()

                // Reset both labels
                with(labels.primaryLabel as LabelState) {
                    price = null
                    symbol = null
                    time = 0L
                    source = null
                    ready = false
                    // Both labels get identical values, including a price scale of 2 and a time of
                    // zero.
                    priceScale = 2
                }

                with(labels.secondaryLabel as LabelState) {
                    price = null
                    symbol = null
                    time = 0L
                    source = null
                    ready = false
                    priceScale = 2
                }
            }
        }
    }
}
