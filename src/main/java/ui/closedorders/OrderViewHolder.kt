/*
 * Binds one closed order: the profit, the instrument, the open and close prices, the
 * SL/TP/close-reason badges and the rounded background for its place in the group. Every view is
 * set on each call because holders are recycled. Both branches of each badge style therefore
 * assign colors, so nothing from a previous order remains.
 */
package ui.closedorders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderBinding
import formatting.formatDecimals
import formatting.formatSignedWithSuffix
import app.flow.continuation2.OrderModel
import orderlabels.orderLabel
import styling.toggleTextRedactionStyle
import com.miralio.terminal.connection.model.CloseReason

class OrderViewHolder(
    private val adapter: ClosedOrdersAdapter,
    private val binding: ListItemClosedOrderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: OrderModel, isFirst: Boolean, isLast: Boolean) {
        val order = model.order
        val isHideBalanceEnabled = model.isHideBalanceEnabled
        val itemBinding = binding.orderView
        val showFlags = adapter.showFlags

        // The listener is replaced on every bind so that a click reports the model bound now, not
        // an earlier one.
        itemBinding.root.setOnClickListener { adapter.onOrderClick(model) }

        itemBinding.amountView.apply {
            toggleTextRedactionStyle(isHideBalanceEnabled)
            text = order.profit.formatSignedWithSuffix(
                itemView.context,
                model.currency,
                isHideBalanceEnabled.not(),
            )
        }

        val instrument = model.instrument
        itemBinding.nameView.text = instrument.displayName
        itemBinding.flagView.isVisible = showFlags
        if (showFlags) {
            // The flag is bound only while it is shown.
            itemBinding.flagView.bind(adapter.flagLoader, instrument)
        }
        itemBinding.descriptionView.text = orderLabel(
            order,
            itemView.context,
            order.openPrice.formatDecimals(instrument.digits),
        )

        // A closePrice of 0.0 yields null text, which leaves the view empty instead of showing a
        // zero price.
        itemBinding.typeView.text = order.closePrice
            .takeUnless { it == 0.0 }
            ?.formatDecimals(instrument.digits)

        // A zero stop-loss or take-profit hides its badge. `soView` shows only for the `CymeNex`
        // close reason.
        itemBinding.slView.isVisible = order.stopLoss != 0.0
        itemBinding.soView.isVisible = order.closeReason == CloseReason.CymeNex

        itemBinding.tpView.isVisible = order.takeProfit != 0.0

        with(itemBinding.slView) {
            // The badge's color set shows whether this level closed the order. The neutral branch
            // resets a badge recycled from an order that was closed by stop-loss.
            if (order.closedByStopLoss) {
                setBackgroundColorFromAttr(R.attr.color_error_ultralight)
                setContentColorFromAttr(R.attr.color_error_branded_content)
            } else {
                setBackgroundColorFromAttr(R.attr.color_neutral_ultralight)
                setContentColorFromAttr(R.attr.color_neutral_branded_content)
            }
        }

        with(itemBinding.tpView) {
            if (order.closedByTakeProfit) {
                setBackgroundColorFromAttr(R.attr.color_success_ultralight)
                setContentColorFromAttr(R.attr.color_success_branded_content)
            } else {
                setBackgroundColorFromAttr(R.attr.color_neutral_ultralight)
                setContentColorFromAttr(R.attr.color_neutral_branded_content)
            }
        }

        // rounded corners depend on the order's place within its group
        itemBinding.root.setBackgroundResource(
            when {
                // Example: a group with a single order gets the fully rounded background. In a
                // group of three, the orders get top, middle and bottom in that order.
                isFirst && isLast -> R.drawable.bg_rounded_list
                isFirst -> R.drawable.bg_rounded_list_top
                isLast -> R.drawable.bg_rounded_list_bottom
                else -> R.drawable.bg_rounded_list_middle
            }
        )
        // The last order in a group has no divider, because its rounded bottom ends the group.
        binding.divider.isVisible = !isLast
    }
}
