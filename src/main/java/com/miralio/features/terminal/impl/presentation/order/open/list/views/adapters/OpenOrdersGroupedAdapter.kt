/*
 * Turns a list of order groups into an expandable RecyclerView list made of group rows, the order
 * rows of expanded groups, and an optional footer with a close-all button. setData replaces the
 * groups and flags, rebuilds the base class's flattened view items and redraws every row. getItem
 * maps a flat position back to a GroupModel or OrderModel. Group and child holders observe price,
 * profit and schedule LiveData with the adapter's lifecycle owner and keep a removal lambda for
 * each observer, which they run before every rebind and on recycle. Both holder types share one
 * SwipeViewBinder, and each row's background drawable is picked from its flat position so the list
 * reads as one rounded card.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.widget.ExpandableAdapter
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemEvlaLorBinding
import com.miralio.features.terminal.impl.databinding.ListItemOpenOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrderBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getCaption
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.GroupModel
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.OrderModel
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.MarketState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * lifecycleOwner scopes every LiveData observer the holders attach, and flagLoader is passed
 * through to the group row's flag view.
 */
class OpenOrdersGroupedAdapter(private val lifecycleOwner: LifecycleOwner, private val flagLoader: FlagLoader) :
    ExpandableAdapter(), OpenOrdersAdapter {

    override var itemContainerViewId: Int? = R.id.orderView

    /**
     * All group, child and id lookups index into this list, so the base class's view items must be
     * rebuilt, as setData does, whenever it is replaced.
     */
    private var groups: List<GroupModel> = emptyList()
    /**
     * When true, the footer is the last flat item: footerEnabled returns it and
     * getItemBackgroundRes treats the last position as the footer.
     */
    private var evlaLorEnabled: Boolean = false
    /**
     * Read at bind time, so a change only shows once rows rebind, which setData forces with
     * notifyDataSetChanged.
     */
    private var hideBalanceEnabled: Boolean = false

    override val footerEnabled: Boolean
        get() = evlaLorEnabled

    override fun getGroupCount(): Int = groups.size

    override var onClickAction: (Order) -> Unit = {}

    /**
     * Receives a GroupModel from a group row and an OrderModel from a child row, so callers must
     * check the type.
     */
    override var onCloseAction: (Any) -> Unit = {}

    var onCloseAllClickAction: () -> Unit = {}

    var onModifyGroupAction: (GroupModel) -> Unit = {}

    /**
     * Opening one swipe row closes whichever other row is open, across both group and child rows.
     */
    private val swipeViewBinder = SwipeViewBinder().also {
        it.setOpenOnlyOne(true)
    }

    override fun createGroupViewHolder(parent: ViewGroup) = GroupViewHolder(
        ListItemOpenOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun createChildViewHolder(parent: ViewGroup) = ChildViewHolder(
        ListItemOpenOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun createFooterViewHolder(parent: ViewGroup) = FooterViewHolder(
        ListItemEvlaLorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * An expanded header takes the onpaper tint, which matches the tint its children get when the
     * group holds several orders.
     */
    override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, isExpanded: Boolean) {
        (holder as GroupViewHolder).populate(groups[groupPosition], isExpanded)
        val backgroundColor = if (isExpanded) {
            UikitR.attr.color_background_onpaper
        } else {
            UikitR.attr.color_background_paper
        }
        holder.itemView.backgroundTintList =
            ColorStateList.valueOf(backgroundColor.resolveColorAttribute(holder.itemView.context))
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as FooterViewHolder).populate()
    }

    /**
     * Children of multi-order groups are tinted onpaper and children of single-order groups are
     * tinted paper.
     */
    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        (holder as ChildViewHolder).populate(groups[groupPosition].orders[childPosition])

        val backgroundColor = if (groups[groupPosition].isGroupedOrder) {
            UikitR.attr.color_background_onpaper
        } else {
            UikitR.attr.color_background_paper
        }
        holder.itemView.backgroundTintList =
            ColorStateList.valueOf(backgroundColor.resolveColorAttribute(holder.itemView.context))
    }

    /**
     * The base bind runs first and sets the tint list. Swapping the background drawable afterwards
     * keeps that tint, and clipToOutline clips the row's content to the rounded drawable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        holder.itemView.clipToOutline = true
        holder.itemView.setBackgroundResource(getItemBackgroundRes(position))
    }

    /**
     * Detaches the LiveData observers so a pooled holder stops writing into views bound to an
     * earlier item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ChildViewHolder)?.clear()
        (holder as? GroupViewHolder)?.clear()
    }

    override fun getItem(position: Int): Any? {
        if (position < 0 || position > itemCount) {
            return null
        }

        // Footer positions and any other view item resolve to null.
        return when (val item = getViewItem(position)) {
            is Group -> groups[item.position]
            is Child -> groups[item.groupPosition].orders[item.childPosition]
            else -> null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: List<GroupModel>, evlaLorEnabled: Boolean, isHideBalanceEnabled: Boolean) {
        // A copy is stored, so later changes to the caller's list cannot shift positions under the
        // adapter.
        this.groups = ArrayList(data)
        this.evlaLorEnabled = evlaLorEnabled
        this.hideBalanceEnabled = isHideBalanceEnabled
        refreshViewItems()
        notifyDataSetChanged()
    }

    override fun getGroupId(groupPosition: Int): Long {
        // The id comes from the group order's symbol string, so it stays the same across setData
        // calls as long as the symbol does.
        return groups[groupPosition].groupOrder.order.symbol.hashCode().toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].orders.size
    }

    /**
     * && binds tighter than ||. With a footer and itemCount 4, the positions get top, middle,
     * bottom and transparent. With a footer and itemCount 2, position 0 gets the fully rounded
     * shape and position 1, the footer, is transparent.
     */
    private fun getItemBackgroundRes(position: Int) = when {
        position == 0 && (itemCount == 1 || itemCount == 2 && evlaLorEnabled) -> R.drawable.bg_rounded_list

        position == 0 -> R.drawable.bg_rounded_list_top

        position == itemCount - 1 && !evlaLorEnabled || position == itemCount - 2 && evlaLorEnabled -> {
            R.drawable.bg_rounded_list_bottom
        }

        position == itemCount - 1 && evlaLorEnabled -> android.R.color.transparent

        else -> R.drawable.bg_rounded_list_middle
    }

    /**
     * Binds a group header, which for a single-order group is the only visible row for that order.
     */
    inner class GroupViewHolder(private val binding: ListItemOpenOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One removal lambda per observer attached in populate, run and emptied by clear.
         */
        private val cleanups = mutableListOf<() -> Unit>()
        /**
         * Each holder has its own formatter, fixed to the default locale at the moment the holder
         * is created.
         */
        private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

        fun clear() {
            cleanups.forEach { it.invoke() }
            cleanups.clear()
        }

        @SuppressLint("SetTextI18n")
        fun populate(model: GroupModel, isExpanded: Boolean) {
            // Clearing first stops the previous item's price, profit and schedule observers from
            // overwriting this binding.
            clear()
            bindGroupActions(model)
            bindGroupView(model, isExpanded)
        }

        private fun bindGroupActions(model: GroupModel) = with(binding) {
            val group = model.groupOrder

            // The "g" prefix keeps group keys apart from child keys, which use the bare ticket
            // number.
            swipeViewBinder.bind(root, "g${group.order.ticket}")
            // Group modify is offered only for multi-order groups whose orders share one type.
            modifyButton.isVisible = model.haveSameType && model.isGroupedOrder
            modifyButton.setOnClickListener {
                // The swiped row closes before the callback runs, so it does not stay open over
                // changed data.
                root.close(true)
                onModifyGroupAction(model)
            }
            closeButton.setText(
                if (model.isGroupedOrder) {
                    R.string.open_orders_view_button_close_all
                } else {
                    R.string.open_orders_view_button_close
                }
            )
            closeButton.setOnClickListener {
                root.close(true)
                onCloseAction(model)
            }
        }

        private fun bindGroupView(model: GroupModel, isExpanded: Boolean) = with(binding.orderView) {
            val group = model.groupOrder

            // The count badge shows only for grouped orders, and expanding the group switches it
            // to disabled colours.
            countView.isVisible = model.isGroupedOrder
            countView.setModel(
                BadgeModel.Text(
                    text = model.orderCount.toString(),
                    indicator = BadgeModel.Text.Indicator.Hidden,
                ),
            )

            countView.setBackgroundColorFromAttr(
                if (isExpanded) {
                    UikitR.attr.color_action_disabled_background
                } else {
                    UikitR.attr.color_neutral_main
                },
            )

            countView.setContentColorFromAttr(
                if (isExpanded) {
                    UikitR.attr.color_text_disabled
                } else {
                    UikitR.attr.color_neutral_contrast
                },
            )

            // Only single-order groups get a row click here, and it opens that one order.
            if (model.isSingleOrder) {
                root.setOnClickListener { onClickAction(model.orders.first().order) }
            }

            flagView.bindInstrument(flagLoader, group.instrument)
            flagView.visible()

            // An expanded multi-order header shows no quote, since its children show their own.
            if (model.isSingleOrder || !isExpanded) {
                quoteView.text = "-"
                val quoteObserver = Observer<Double> {
                    // A price of 0.0 clears the text, and a group of mixed types gets a "~" prefix
                    // to mark the value as approximate.
                    quoteView.text = it
                        .takeIf { it != 0.0 }
                        ?.let { it.toPriceFormat(group.instrument.digits) }
                        ?.let { formatted ->
                            if (!model.haveSameType) "~$formatted" else formatted
                        }
                }
                group.price.apply {
                    observe(lifecycleOwner, quoteObserver)
                }
                cleanups.add {
                    group.price.removeObserver(quoteObserver)
                }
            } else {
                quoteView.text = null
            }

            val schedule = model.schedule
            // The market-closed label shows only when the state has an openTime and isOpen is
            // false. A null openTime or an open market hides it.
            val observer = Observer<MarketState> { state ->
                state.openTime
                    ?.let { openTime ->
                        if (state.isOpen) {
                            hideMarketClosed()
                        } else {
                            showMarketClosed(openTime)
                        }
                    }
                    ?: run {
                        hideMarketClosed()
                    }
            }
            schedule.observe(lifecycleOwner, observer)
            cleanups.add { schedule.removeObserver(observer) }

            amountView.text = "-"
            // Masks the amount while balance hiding is on, and toProfitFormat also receives the
            // inverse flag.
            amountView.hideContent(hideBalanceEnabled)
            val profitObserver = Observer<Double> {
                amountView.text = it.toProfitFormat(
                    itemView.context,
                    model.groupOrder.currency,
                    hideBalanceEnabled.not(),
                )
            }
            val profit = group.profit
            profit.apply {
                observe(lifecycleOwner, profitObserver)
            }

            cleanups.add {
                profit.removeObserver(profitObserver)
            }

            val openPrice = group.order.openPrice.toPriceFormat(group.instrument.digits)

            symbolView.text = group.symbolName
            symbolView.setTextColor(
                if (isExpanded) {
                    UikitR.attr.color_text_secondary
                } else {
                    UikitR.attr.color_text_primary
                },
            )

            tpView.setVisible(model.allHaveTakeProfit)
            slView.setVisible(model.allHaveStopLoss)
            // Resolves the platform text colour attributes, secondary when expanded and primary
            // otherwise. This call runs last, so its colour is the one kept.
            symbolView.setTextColor(itemView.context.getColorFromAttr(if (isExpanded) android.R.attr.textColorSecondary else android.R.attr.textColorPrimary))
            // Invisible rather than gone, so the row keeps its layout height when expanded.
            typeView.isInvisible = isExpanded
            // An openPrice of 0.0 shows the hedged label even when expanded. Otherwise an expanded
            // row shows nothing, and a collapsed grouped row prefixes the caption's open price
            // with "~".
            typeView.text = if (group.order.openPrice == 0.0) {
                itemView.context.getString(R.string.open_orders_view_label_hedged)
            } else if (isExpanded) {
                ""
            } else {
                group.order.getCaption(
                    context = itemView.context,
                    openPrice = if (model.isGroupedOrder) "~$openPrice" else openPrice,
                )
            }
        }

        private fun ListItemOrderBinding.hideMarketClosed() {
            marketClosedView.gone()
        }

        /**
         * Below 86_400_000 ms (one day) the label counts down. For example, a diff of 7_200_000
         * passes 7200 seconds to fromSecondToTime. Larger diffs show the opening date and time
         * through dateFormat.
         */
        fun ListItemOrderBinding.showMarketClosed(openTime: Long) {
            val diff = Date(openTime).millisecondsToNow()
            marketClosedView.visible()

            marketClosedView.text = if (diff < 24 * 60 * 60 * 1000) {
                itemView.context.getString(
                    R.string.open_orders_view_label_market_opens_in,
                    fromSecondToTime((diff / 1000).toInt()),
                )
            } else {
                itemView.context.getString(
                    R.string.open_orders_view_label_market_opens_at,
                    dateFormat.format(Date(openTime)),
                )
            }
        }
    }

    /**
     * Binds one order inside a group, with its own swipe-to-close, click, live profit and live
     * quote.
     */
    inner class ChildViewHolder(private val binding: ListItemOpenOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val cleanups = mutableListOf<() -> Unit>()

        fun clear() {
            cleanups.forEach { it.invoke() }
            cleanups.clear()
        }

        @SuppressLint("SetTextI18n")
        fun populate(model: OrderModel) {
            clear()
            bindCloseButton(model)
            bindOrderView(model)
        }

        private fun bindCloseButton(model: OrderModel) = with(binding) {
            // Keyed by the bare ticket, which stays distinct from the "g"-prefixed group keys.
            swipeViewBinder.bind(root, model.order.ticket.toString())
            closeButton.setText(R.string.open_orders_view_button_close)
            closeButton.setOnClickListener {
                root.close(true)
                onCloseAction(model)
            }
        }

        private fun bindOrderView(model: OrderModel) = with(binding.orderView) {
            val order = model.order

            // Every child row opens its own order on click.
            root.setOnClickListener { onClickAction(order) }

            amountView.text = "-"
            amountView.hideContent(hideBalanceEnabled)
            val profitObserver = Observer<Double> {
                amountView.text = it.toProfitFormat(
                    itemView.context,
                    model.currency,
                    hideBalanceEnabled.not(),
                )
            }
            val profit = model.profit
            profit.apply {
                observe(lifecycleOwner, profitObserver)
            }

            cleanups.add {
                profit.removeObserver(profitObserver)
            }

            val priceObserver = Observer<Double> {
                // Unlike the group quote, the child quote has no zero check, so every emitted
                // price is formatted and shown.
                quoteView.text = it.toPriceFormat(model.digits)
            }
            val price = model.price
            price.apply {
                observe(lifecycleOwner, priceObserver)
            }
            cleanups.add {
                price.removeObserver(priceObserver)
            }

            // Invisible rather than gone, which keeps the symbol aligned with the flag column of
            // group rows.
            flagView.invisible()
            symbolView.text = model.symbolName
            // Children show their own take-profit and stop-loss flags, while the group row shows
            // them only when all of its orders have them.
            tpView.setVisible(model.order.isTakeProfitSet)
            slView.setVisible(model.order.isStopLossSet)
            typeView.text = order.getCaption(
                context = itemView.context,
                openPrice = model.order.openPrice.toPriceFormat(model.digits),
            )
        }
    }

    inner class FooterViewHolder(private val binding: ListItemEvlaLorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate() = with(binding) {
            // Rebinding replaces the listener, so at most one close-all callback is attached per
            // footer.
            closeAllButton.setOnClickListener {
                onCloseAllClickAction()
            }
        }
    }
}
