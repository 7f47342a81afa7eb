/*
 * Shows a paged list of closed orders grouped under date headers, with a show-more row that
 * reports the loaded period. Paging hands in untyped items. getItemViewType maps each model class
 * to a number, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder back and calls its populate. Order rows look at their neighbours to choose rounded
 * corners. Click callbacks are adapter properties that each holder reads only when a click
 * happens.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.views.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderHeaderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrdersShowMoreBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getCaption
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.GroupHeader
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.OrderModel
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ShowMore
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.android.uikit.R as UikitR
import com.miralio.commons.core.R as CoreR

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

/**
 * showFlags, flagLoader and instrumentFormatter are used only by order rows, to draw the
 * instrument name and its optional flag.
 */
class ClosedOrdersAdapter(
    private val showFlags: Boolean,
    private val flagLoader: FlagLoader,
    private val instrumentFormatter: InstrumentFormatter
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(
    OrderDiffCallback,
    // The diff runs on the main thread, where no new list can cancel it halfway: one cancelled on a worker left
    // the adapter with the new list's count and the RecyclerView untold (its next layout threw "Inconsistency").
    workerDispatcher = Dispatchers.Main
) {

    /**
     * Defaults to a no-op. Holders look this property up when clicked, not when bound, so
     * assigning it after rows are shown still takes effect.
     */
    var onOrderClickAction: (Order) -> Unit = {}
    var onShowMoreClickAction: () -> Unit = {}

    /**
     * The numbers 0, 1 and 2 must match the cases in onCreateViewHolder. A null item from getItem
     * also falls into the error branch here.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is GroupHeader -> 0
            is OrderModel -> 1
            is ShowMore -> 2
            else -> error("Unsupported item type: $item")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder showing whatever it was last bound to.
        val item = getItem(position) ?: return
        when (item) {
            is GroupHeader -> {
                (holder as OrdersHeaderViewHolder)
                    .populate(
                        item
                    )
            }
            is OrderModel -> {
                // Example: for [Header, A, B, ShowMore], A at 1 is first (its predecessor is a
                // header) but not last, and B at 2 is last because ShowMore follows it. An order
                // at position 0 is never treated as first.
                val isFirstInGroup = position > 0 && getItem(position - 1) is GroupHeader
                // Checking itemCount first keeps getItem inside the list for the final row. Any
                // non-order neighbour, header or ShowMore, closes the group.
                val isLastInGroup = position + 1 == itemCount || getItem(position + 1) !is OrderModel
                (holder as ClosedOrdersViewHolder)
                    .populate(
                        item,
                        isFirstInGroup,
                        isLastInGroup
                    )
            }
            is ShowMore -> {
                (holder as ShowMoreViewHolder)
                    .populate(
                        item
                    )
            }
            else -> error("Unsupported item: $item")
        }
    }

    /**
     * Each branch pairs a view type number with its binding and holder. Inflating with
     * attachToRoot false lets the RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> OrdersHeaderViewHolder(
                ListItemClosedOrderHeaderBinding
                    .inflate(parent.layoutInflater, parent, false)
            )
            1 -> ClosedOrdersViewHolder(
                ListItemClosedOrderBinding
                    .inflate(parent.layoutInflater, parent, false)
            )
            2 -> ShowMoreViewHolder(
                ListItemOrdersShowMoreBinding
                    .inflate(parent.layoutInflater, parent, false)
            )
            else -> error("Unsupported view type: $viewType")
        }

    /**
     * The lint suppression covers the header text built by string concatenation in
     * formatHeaderDate.
     */
    @SuppressLint("SetTextI18n")
    inner class OrdersHeaderViewHolder(
        private val binding: ListItemClosedOrderHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val dayMonthPattern = "dd MMMM"
        private val fullDatePattern = "dd/MM/yyyy"

        // Dates within the last two days get a relative label in front of the day and month
        private fun formatHeaderDate(date: Date): String {
            val today = Date()
            // This is a rolling 48-hour window measured from now, not calendar days. A date 36
            // hours back gives "relative, dd MMMM", while one 3 days back gives dd/MM/yyyy. Future
            // dates give a negative difference, so they also get the relative form.
            return if (today.time - date.time <= TimeUnit.DAYS.toMillis(2)) {
                val relative = date.toRelativeDateFormat()
                val day = date.toDateFormat(dayMonthPattern)
                "$relative, $day"
            } else {
                date.toDateFormat(fullDatePattern)
            }
        }

        fun populate(item: GroupHeader) {
            binding.nameView.text = formatHeaderDate(item.date)

            // When the balance is hidden, hideContent is applied and the formatter is also told
            // not to show the value. A null totalProfit clears the text.
            binding.amountView.hideContent(item.isHideBalanceEnabled)
            binding.amountView.text =
                item.totalProfit?.toProfitFormat(itemView.context, item.currency, !item.isHideBalanceEnabled)
        }
    }


    inner class ClosedOrdersViewHolder(
        private val binding: ListItemClosedOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the colours change here. Whether the badge is visible is decided separately in
         * populate.
         */
        private fun BadgeView.setStopLossBadge(enabled: Boolean) {
            if (enabled) {
                setBackgroundColorFromAttr(UikitR.attr.color_error_ultralight)
                setContentColorFromAttr(UikitR.attr.color_error_branded_content)
            } else {
                setBackgroundColorFromAttr(UikitR.attr.color_neutral_ultralight)
                setContentColorFromAttr(UikitR.attr.color_neutral_branded_content)
            }
        }

        private fun BadgeView.setTakeProfitBadge(enabled: Boolean) {
            if (enabled) {
                setBackgroundColorFromAttr(UikitR.attr.color_success_ultralight)
                setContentColorFromAttr(UikitR.attr.color_success_branded_content)
            } else {
                setBackgroundColorFromAttr(UikitR.attr.color_neutral_ultralight)
                setContentColorFromAttr(UikitR.attr.color_neutral_branded_content)
            }
        }

        /**
         * Every view is set on every bind, with both outcomes of each condition handled, so a
         * recycled holder keeps nothing from its previous order.
         */
        fun populate(
            model: OrderModel,
            isFirstInGroup: Boolean,
            isLastInGroup: Boolean
        ) {
            val adapter = this@ClosedOrdersAdapter
            binding.orderView.root.setOnClickListener { adapter.onOrderClickAction.invoke(model.order) }

            binding.orderView.amountView.hideContent(model.isHideBalanceEnabled)
            binding.orderView.amountView.text =
                model.order.profit.toProfitFormat(
                    itemView.context,
                    model.currency,
                    !model.isHideBalanceEnabled
                )

            binding.orderView.symbolView.text = instrumentFormatter.getName(model.instrument)
            // The flag is bound only when shown. A hidden flag view keeps whatever instrument it
            // last had.
            binding.orderView.flagView.isVisible = showFlags
            if (showFlags) {
                binding.orderView.flagView.bindInstrument(flagLoader, model.instrument)
            }
            binding.orderView.typeView.text = model.order.getCaption(
                itemView.context,
                model.order.openPrice.toPriceFormat(model.instrument.digits)
            )
            // A closePrice of exactly 0.0 is shown as empty text rather than a formatted zero.
            binding.orderView.quoteView.text =
                if (model.order.closePrice == 0.0) {
                    null
                } else {
                    model.order.closePrice.toPriceFormat(model.instrument.digits)
                }

            // These use exact comparison with 0.0. A non-zero sl or tp value shows its badge, and
            // only isClosedByCymeNex controls soView.
            binding.orderView.slView.isVisible = model.order.sl != 0.0
            binding.orderView.tpView.isVisible = model.order.tp != 0.0
            binding.orderView.soView.isVisible = model.order.isClosedByCymeNex

            // Badge colours follow how the order closed, independent of the visibility set above.
            binding.orderView.slView.setStopLossBadge(model.order.isClosedByStopLoss)
            binding.orderView.tpView.setTakeProfitBadge(model.order.isClosedByTakeProfit)

            // Example: a group with one order gets the fully rounded shape. In a three-order group
            // the orders get top, middle and bottom in turn.
            binding.orderView.root.setBackgroundResource(
                when {
                    isFirstInGroup && isLastInGroup -> R.drawable.bg_rounded_list
                    isFirstInGroup && !isLastInGroup -> R.drawable.bg_rounded_list_top
                    !isFirstInGroup && isLastInGroup -> R.drawable.bg_rounded_list_bottom
                    else -> R.drawable.bg_rounded_list_middle
                }
            )

            // No divider is drawn under the last order of a group, where the rounded bottom ends
            // the card.
            binding.divider.isVisible = !isLastInGroup
        }
    }

    inner class ShowMoreViewHolder(
        private val binding: ListItemOrdersShowMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val datePattern = "dd/MM/yyyy"

        fun populate(model: ShowMore) {
            val adapter = this@ClosedOrdersAdapter
            val dateFrom = model.period.lower.toDateFormat(datePattern)
            val dateTo = model.period.upper.toDateFormat(datePattern)
            // The period bounds are treated as milliseconds. The span is truncated to whole days,
            // then one is added. Example: a span of 86,399,999 ms gives 0 + 1 = 1, and just under
            // three days gives 2 + 1 = 3.
            val pageDays = TimeUnit.MILLISECONDS.toDays(
                model.period.upper - model.period.lower
            ) + 1

            binding.progressView.isVisible = model.loadingState
            // isInvisible keeps the button's space in the layout, so the row does not change
            // height while loading or when nothing more is available.
            binding.showMoreButton.isInvisible = model.loadingState || !model.hasMore
            // Dates are compared after formatting, so two timestamps on the same day count as one
            // day. That case uses the one-argument day template, and a range passes the day count
            // plus both dates.
            binding.periodView.text = if (dateFrom == dateTo) {
                val template = if (model.emptyState) {
                    R.string.closed_orders_view_label_period_day_no_orders
                } else {
                    R.string.closed_orders_view_label_period_day_has_orders
                }
                binding.root.context.getString(template, dateTo)
            } else {
                val template = if (model.emptyState) {
                    R.string.closed_orders_view_label_period_no_orders
                } else {
                    R.string.closed_orders_view_label_period_has_orders
                }
                binding.root.context.getString(template, pageDays, dateFrom, dateTo)
            }
            // The label says previous day only when pagePeriodDays is exactly 1. Any other value
            // uses the generic show-more text.
            binding.showMoreButton.setText(binding.root.context.getString(
                if (model.pagePeriodDays == 1) {
                    R.string.closed_orders_view_button_show_previous_day
                } else {
                    CoreR.string.core_button_show_more
                }
            ))
            binding.showMoreButton.setOnClickListener { adapter.onShowMoreClickAction.invoke() }
        }
    }

    companion object

    /**
     * Items of different classes are never the same item. Orders match by ticket and headers by
     * calendar day. Any two ShowMore items match, so the single footer is updated in place rather
     * than replaced.
     */
    object OrderDiffCallback :
        DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return when {
                oldItem is OrderModel && newItem is OrderModel ->
                    oldItem.order.ticket == newItem.order.ticket
                oldItem is GroupHeader && newItem is GroupHeader ->
                    DateUtils.isSameDay(oldItem.date, newItem.date)
                oldItem is ShowMore && newItem is ShowMore -> true
                else -> false
            }
        }

        /**
         * Contents are compared with each model's equals. Any difference it reports makes the row
         * rebind through onBindViewHolder.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return when {
                oldItem is OrderModel && newItem is OrderModel -> oldItem == newItem
                oldItem is GroupHeader && newItem is GroupHeader -> oldItem == newItem
                oldItem is ShowMore && newItem is ShowMore -> oldItem == newItem
                else -> false
            }
        }
    }
}
