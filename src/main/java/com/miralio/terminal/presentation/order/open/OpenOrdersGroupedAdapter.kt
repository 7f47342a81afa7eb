/*
 * Shows open orders as an expandable list where each GroupModel is a group row, its orders become
 * child rows when expanded, and an optional footer row carries a close-all button. setData swaps
 * in the group list and footer flag, rebuilds the position mapping, then redraws everything. Each
 * bind runs the holder's bind callback, then the shared onBindViewHolder picks a rounded
 * background from the adapter position. Group and child holders subscribe to price, profit and
 * schedule values with the adapter's lifecycleOwner and keep removal lambdas in disposers. They
 * run those lambdas on every rebind and on recycle, so a reused row never keeps updating from an
 * earlier model.
 */
package com.miralio.terminal.presentation.order.open

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.widget.ExpandableAdapter
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemEvlaLorBinding
import com.miralio.features.terminal.impl.databinding.ListItemOpenOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrderBinding
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.terminal.utils.getCaption
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

internal class OpenOrdersGroupedAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val flagLoader: FlagLoader,
) : ExpandableAdapter(), OpenOrdersAdapter {

    /**
     * Only setData changes this; when true, backgroundResourceAt treats the last adapter position
     * as the footer and the one before it as the last real row.
     */
    override var footerEnabled: Boolean = false
        private set

    override var onClickAction: (Order) -> Unit = {}
    override var onCloseAction: (Any) -> Unit = {}
    var onModifyGroupAction: (GroupModel) -> Unit = {}
    var onCloseAllClickAction: () -> Unit = {}

    override var itemContainerViewId: Int? = R.id.orderView

    /**
     * Replaced as a whole by setData, which copies the caller's list into a new ArrayList.
     */
    private var groups: List<GroupModel> = listOf()

    /**
     * A single binder is shared by every group and child row, keyed by the strings passed to bind,
     * so swipe state follows the order rather than the holder instance.
     */
    private val swipeViewBinder = SwipeViewBinder().apply {
        setOpenOnlyOne(true)
    }

    override fun createChildViewHolder(parent: ViewGroup): ViewHolder {
        return ChildViewHolder(
            ListItemOpenOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): ViewHolder {
        return FooterViewHolder(
            ListItemEvlaLorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun createGroupViewHolder(
        parent: ViewGroup,
    ): ViewHolder {
        return GroupViewHolder(
            ListItemOpenOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Branch order matters because the single-item case must win over the first-item case. For
     * example, with itemCount 3 and the footer on, position 0 is top, position 1 is bottom and
     * position 2 is transparent. With itemCount 2 and the footer on, position 0 is a single
     * rounded row.
     */
    @DrawableRes
    private fun backgroundResourceAt(position: Int): Int = when {
        // single item
        position == 0 && (itemCount == 1 || itemCount == 2 && footerEnabled) -> R.drawable.bg_rounded_list
        // first item
        position == 0 -> R.drawable.bg_rounded_list_top
        // last item
        (position == itemCount - 1 && !footerEnabled) || (position == itemCount - 2 && footerEnabled) -> R.drawable.bg_rounded_list_bottom
        // last item with footer
        position == itemCount - 1 && footerEnabled -> android.R.color.transparent
        // middle item
        else -> R.drawable.bg_rounded_list_middle
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].orders.size
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * The id comes from the symbol of the group's lead order, so any two groups that share a
     * symbol report the same id.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groups[groupPosition].groupOrder.order.symbol.hashCode().toLong()
    }

    /**
     * getViewItem maps a flat position to a Group or Child entry; the group case returns the
     * GroupModel, the child case the OrderModel, and anything else, such as the footer, returns
     * null.
     */
    override fun getItem(position: Int): Any? {
        return when {
            position < 0 || position > itemCount -> null
            else -> when (val item = getViewItem(position)) {
                is Group -> groups[item.position]
                is Child -> groups[item.groupPosition].orders[item.childPosition]
                else -> null
            }
        }
    }

    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int) {
        (holder as ChildViewHolder).populate(groups[groupPosition].orders[childPosition])
        // Children of a multi-order group get the on-paper tint, matching an expanded group
        // header; other children get the plain paper tint.
        holder.itemView.backgroundTintList = ColorStateList.valueOf(
            (if (groups[groupPosition].isGroupedOrder) UikitR.attr.color_background_onpaper else UikitR.attr.color_background_paper)
                .resolveColorAttribute(holder.itemView.context)
        )
    }

    override fun onBindFooterViewHolder(holder: ViewHolder) {
        (holder as FooterViewHolder).populate()
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
    ) {
        (holder as GroupViewHolder).populate(groups[groupPosition], isExpanded)
        // An expanded header switches to the on-paper tint so it reads as one block with its
        // children below.
        holder.itemView.backgroundTintList = ColorStateList.valueOf(
            (if (isExpanded) UikitR.attr.color_background_onpaper else UikitR.attr.color_background_paper)
                .resolveColorAttribute(holder.itemView.context)
        )
    }

    /**
     * super dispatches to the group, child or footer bind first; the background is set afterwards
     * so it always follows the current position, even when a row moves from middle to last.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Clipping to the outline keeps content inside the rounded corners of the chosen drawable.
        holder.itemView.setClipToOutline(true)

        holder.itemView.setBackgroundResource(backgroundResourceAt(position))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Removes the observers this holder added, so a recycled view stops receiving price,
        // profit and schedule updates.
        when (holder) {
            is ChildViewHolder -> holder.clear()
            is GroupViewHolder -> holder.clear()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: List<GroupModel>, evlaLorEnabled: Boolean) {
        groups = ArrayList(data)
        footerEnabled = evlaLorEnabled

        // The mapping must be rebuilt before notifying, or the RecyclerView would query positions
        // against the previous groups.
        refreshViewItems()
        notifyDataSetChanged()
    }

    inner class GroupViewHolder(
        val binding: ListItemOpenOrderBinding,
    ) : ViewHolder(binding.root) {

        /**
         * Used only when the market opens a day or more away, formatted in the device's default
         * locale.
         */
        private val timeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        /**
         * Each entry removes one observer registered during the last populate.
         */
        private val disposers: MutableList<() -> Unit> = mutableListOf()

        fun clear() {
            disposers.forEach { d -> d() }
            disposers.clear()
        }

        @SuppressLint("SetTextI18n")
        fun populate(model: GroupModel, expanded: Boolean) {
            // Drops subscriptions left over from whatever model this holder showed before.
            clear()
            bindModifyButtons(model)
            bindDetails(model, expanded)
        }

        private fun bindModifyButtons(model: GroupModel) {
            // The "g" prefix keeps a group's swipe key apart from a child's key, which is the bare
            // ticket, even when the tickets are equal.
            swipeViewBinder.bind(binding.root, "g${model.groupOrder.order.ticket}")

            // Group modify is offered only for multi-order groups whose orders share one type.
            binding.modifyButton.isVisible = model.haveSameType && model.isGroupedOrder
            binding.modifyButton.setOnClickListener {
                // The swipe panel is closed before the callback runs, so it is not left open over
                // the row.
                binding.root.close(true)
                onModifyGroupAction(model)
            }

            binding.closeButton.setText(
                if (model.isGroupedOrder) {
                    R.string.open_orders_view_button_close_all
                } else {
                    R.string.open_orders_view_button_close
                }
            )
            binding.closeButton.setOnClickListener {
                binding.root.close(true)
                // Receives the GroupModel here, while child rows pass an OrderModel, which is why
                // the callback takes Any.
                onCloseAction(model)
            }
        }

        private fun bindDetails(model: GroupModel, isExpanded: Boolean) {
            val groupOrder = model.groupOrder
            val digits = groupOrder.instrument.digits

            with(binding.orderView) {
                // The count badge only appears for multi-order groups; expanded groups use the
                // disabled colours to look muted.
                countView.isVisible = model.isGroupedOrder
                countView.model = BadgeModel.Text(model.orderCount.toString(), BadgeModel.Text.Indicator.Hidden)
                countView.setBackgroundColorFromAttr(
                    if (isExpanded) {
                        UikitR.attr.color_action_disabled_background
                    } else {
                        UikitR.attr.color_neutral_main
                    }
                )
                countView.setContentColorFromAttr(
                    if (isExpanded) {
                        UikitR.attr.color_text_disabled
                    } else {
                        UikitR.attr.color_neutral_contrast
                    }
                )

                // A click opens the order directly only when the group holds exactly one order.
                if (model.isSingleOrder) {
                    root.setOnClickListener {
                        onClickAction(model.orders.first().order)
                    }
                }

                flagView.load(flagLoader, groupOrder.instrument)
                flagView.visible()

                // An expanded multi-order header shows no quote, since each child row shows its
                // own; otherwise "-" stays until the first price value arrives.
                if (!model.isSingleOrder && isExpanded) {
                    quoteView.setText(null)
                } else {
                    quoteView.text = "-"
                    val price = groupOrder.price
                    val priceObserver = Observer<Double> { value ->
                        quoteView.text = value.toPriceFormat(digits)
                    }
                    price.observe(lifecycleOwner, priceObserver)
                    disposers.add { price.removeObserver(priceObserver) }
                }

                val schedule = model.schedule
                val scheduleObserver = Observer<MarketState> { state ->
                    val openTime = state.openTime
                    // The closed label needs both a closed state and a known open time; any other
                    // state hides it.
                    if (!state.isOpen && openTime != null) {
                        showMarketClosed(openTime)
                    } else {
                        marketClosedView.gone()
                    }
                }
                schedule.observe(lifecycleOwner, scheduleObserver)
                disposers.add { schedule.removeObserver(scheduleObserver) }

                // "-" is shown until the profit source emits its first value.
                amountView.text = "-"
                val profit = groupOrder.profit
                val profitObserver = Observer<Double> { value ->
                    amountView.text = value.toProfitColorFormat(
                        itemView.context,
                        model.groupOrder.currency
                    )
                }
                profit.observe(lifecycleOwner, profitObserver)
                disposers.add { profit.removeObserver(profitObserver) }

                val formattedPrice = groupOrder.order.openPrice.toPriceFormat(digits)
                symbolView.text = groupOrder.symbolName
                symbolView.setTextColor(
                    if (isExpanded) {
                        UikitR.attr.color_text_secondary
                    } else {
                        UikitR.attr.color_text_primary
                    }
                )
                tpView.setVisible(model.allHaveTakeProfit)
                slView.setVisible(model.allHaveStopLoss)

                symbolView.setTextColor(
                    itemView.context.getColorFromAttr(
                        if (isExpanded) android.R.attr.textColorSecondary
                        else android.R.attr.textColorPrimary
                    )
                )
                typeView.isInvisible = isExpanded
                // A zero open price shows the hedged label, an expanded header shows nothing, and
                // otherwise the caption uses the open price. A multi-order group gets a "~"
                // prefix, so "1.2345" becomes "~1.2345".
                typeView.text = when {
                    groupOrder.order.openPrice == 0.0 -> itemView.context.getString(
                        R.string.open_orders_view_label_hedged
                    )
                    isExpanded -> ""
                    else -> {
                        val formattedPriceValue =
                            if (model.isGroupedOrder) "~$formattedPrice" else formattedPrice
                        groupOrder.order.getCaption(itemView.context, formattedPriceValue)
                    }
                }
            }
        }

        /**
         * Below one day, delta is turned into whole seconds for a countdown; 5,400,000 ms, for
         * example, becomes 5400 seconds. From one day up, the absolute open time is shown instead.
         */
        fun ListItemOrderBinding.showMarketClosed(openTime: Long) {
            val delta = Date(openTime).millisecondsToNow()

            marketClosedView.visible()
            marketClosedView.text = when {
                delta < DateUtils.DAY_IN_MILLIS -> itemView.context.getString(
                    R.string.open_orders_view_label_market_opens_in,
                    fromSecondToTime((delta / 1000).toInt())
                )
                else -> itemView.context.getString(
                    R.string.open_orders_view_label_market_opens_at,
                    timeFormat.format(Date(openTime))
                )
            }
        }

    }

    inner class ChildViewHolder(val binding: ListItemOpenOrderBinding) : ViewHolder(binding.root) {

        private val disposers: MutableList<() -> Unit> = mutableListOf()

        fun clear() {
            disposers.forEach { d -> d() }
            disposers.clear()
        }

        @SuppressLint("SetTextI18n")
        fun populate(model: OrderModel) {
            clear()
            bindCloseAction(model)
            bindDetails(model)
        }

        private fun bindCloseAction(model: OrderModel) {
            // The swipe key is the bare ticket, separate from group keys.
            swipeViewBinder.bind(binding.root, model.order.ticket.toString())

            binding.closeButton.setText(R.string.open_orders_view_button_close)
            binding.closeButton.setOnClickListener {
                binding.root.close(true)
                onCloseAction(model)
            }
        }

        private fun bindDetails(model: OrderModel) {
            val order = model.order
            val digits = model.digits

            with(binding.orderView) {
                // Child rows always open their own order on click, unlike group rows.
                root.setOnClickListener {
                    onClickAction(order)
                }
                amountView.text = "-"
                val profit = model.profit
                val profitObserver = Observer<Double> { value ->
                    amountView.text = value.toProfitColorFormat(itemView.context, model.currency)
                }
                profit.observe(lifecycleOwner, profitObserver)
                disposers.add { profit.removeObserver(profitObserver) }
                val price = model.price
                val priceObserver = Observer<Double> { value ->
                    quoteView.text = value.toPriceFormat(digits)
                }
                price.observe(lifecycleOwner, priceObserver)
                disposers.add { price.removeObserver(priceObserver) }
                // Child rows omit the flag, which the group header already shows.
                flagView.invisible()
                symbolView.text = model.symbolName
                tpView.setVisible(model.order.isTakeProfitSet)
                slView.setVisible(model.order.isStopLossSet)
                // The caption always uses the order's exact open price, with no "~" prefix and no
                // hedged case.
                typeView.text = order.getCaption(itemView.context, model.order.openPrice.toPriceFormat(digits))
            }
        }

    }

    inner class FooterViewHolder(val binding: ListItemEvlaLorBinding) : ViewHolder(binding.root) {


        /**
         * Only the click listener is bound, so the footer keeps no state between binds.
         */
        fun populate() {
            binding.closeAllButton.setOnClickListener {
                onCloseAllClickAction()
            }
        }

    }

}
