/*
 * Acts as a flow-collector block for one watchlist row. kind picks both the expected type of value
 * and the views it updates. With 0, it toggles profit visibility. With 1, it shows the
 * open-position count. With 2, it shows the high-margin marker, and with 3, the price. Any other
 * kind reads a ChangeSnapshot that drives the sparkline and the percent change.
 */
package app.feature2

import android.view.View
import app.watchlist.ChangeSnapshot
import app.config5.setVisibleOrGone
import app.views.applyVisibility
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope

class WatchlistStateObserver(
    private val holder: WatchlistItemViewHolder,
    private val kind: Int,
) : (CoroutineScope, Any?) -> Unit {

    override fun invoke(scope: CoroutineScope, value: Any?) {
        when (kind) {
            0 -> {
                holder.binding.profitView.applyVisibility(value as Boolean)
            }
            1 -> {
                val count = value as Int
                val binding = holder.binding
                // A count of zero or less hides both; a count of 1 shows the single-close label,
                // and 3 shows the close-all label with text "3".
                binding.closeButton.visibility = if (count > 0) View.VISIBLE else View.GONE
                binding.profitGroup.visibility = if (count > 0) View.VISIBLE else View.GONE
                binding.closeButton.setText(
                    if (count > 1) R.string.watchlist_view_button_close_all else R.string.watchlist_view_button_close
                )
                binding.positionsCountView.text = count.toString()
            }
            2 -> {
                holder.binding.highMarginView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
            3 -> {
                // A null emission fails this non-null cast.
                holder.bindPrice(value as Double)
            }
            else -> {
                val snapshot = value as ChangeSnapshot
                // On an empty snapshot, the early return leaves the price text and time range as
                // they were.
                if (snapshot.items.isEmpty()) {
                    holder.binding.sparkLine.setVisibleOrGone(false)
                    return
                }
                holder.bindPrice(snapshot.percentChange)
                val u = holder.binding
                u.sparkLine.setVisibleOrGone(true)
                u.sparkLine.setItems(snapshot.items)
                snapshot.timeRange?.let {
                    // Bounds are read as Numbers and truncated to Long; without a range, the
                    // previous one stays.
                    u.sparkLine.setTimeRange((it.lower as Number).toLong(), (it.upper as Number).toLong())
                }
            }
        }
    }
}
