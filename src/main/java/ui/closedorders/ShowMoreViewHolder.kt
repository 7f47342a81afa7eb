/*
 * Binds the show-more footer. It displays the loaded period between `range.lower` and
 * `range.upper`, a progress indicator while loading, and a button that asks the adapter's callback
 * for more. The label switches between single-day and multi-day wording, and between the texts for
 * having orders and for having none.
 */
package ui.closedorders

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.databinding.ListItemOrdersShowMoreBinding
import formatting.formatTimestamp
import orderitems.ShowAnimationEvent
import java.util.concurrent.TimeUnit

class ShowMoreViewHolder(
    private val adapter: ClosedOrdersAdapter,
    private val binding: ListItemOrdersShowMoreBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val dateFormat = "dd/MM/yyyy"

    fun bind(model: ShowAnimationEvent) = with(model) {
        val fromTimestamp = formatTimestamp(dateFormat, range.lower)
        val toTimestamp = formatTimestamp(dateFormat, range.upper)

        // The count is inclusive and truncating. A span of 48 hours gives 2 + 1 = 3 days, and a
        // span of 47 hours gives 1 + 1 = 2.
        val diff = TimeUnit.MILLISECONDS.toDays(
            range.upper - range.lower
        ) + 1L

        binding.progressView.isVisible = isLoading
        // The button stays visible only when nothing is loading and more data exists.
        // `isInvisible` keeps its space, while the progress view uses `isVisible` and collapses.
        binding.showMoreButton.isInvisible = (isLoading.not() && hasMore).not()

        // Single-day wording is chosen when both ends format to the same date string, so a range
        // inside one day counts as one day.
        binding.periodView.text = if (fromTimestamp == toTimestamp) {
            binding.root.context.getString(
                if (hasNoOrders) {
                    R.string.closed_orders_view_label_period_day_no_orders
                } else {
                    R.string.closed_orders_view_label_period_day_has_orders
                },
                toTimestamp,
            )
        } else {
            binding.root.context.getString(
                if (hasNoOrders) {
                    R.string.closed_orders_view_label_period_no_orders
                } else {
                    R.string.closed_orders_view_label_period_has_orders
                },
                diff,
                fromTimestamp,
                toTimestamp,
            )
        }
        binding.showMoreButton.text = binding.root.context.getString(R.string.core_button_show_more)
        binding.showMoreButton.setOnClickListener { adapter.onShowMoreClick() }
    }
}
