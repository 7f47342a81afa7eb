/*
 * Turns a list of grouped open orders into flat rows for a paged list and binds each row to its
 * views. submitOrders copies the groups and builds `items`: a header row for every group, one row
 * per order when that group is expanded and holds more than one order, and an optional trailing
 * close-all row. getItemViewType and onCreateViewHolder map those row classes to three holder
 * kinds. bindItem resolves the indices stored in each row against `orders`, wires click and swipe
 * handling, and starts flow collections for price, profit, schedule and countdown. Expansion state
 * lives in `groupExpandedMap`, keyed by a hash of each group's symbol.
 */
package app.openorders

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.actions.DefaultAction
import app.binding.ShowMoreBinding
import app.callbacks.DefaultCallback
import app.database.orderLabel
import app.database.orderVolumeLabel
import app.dialog.actions.ClickDispatcher
import app.flows.ViewFlowCollector
import com.miralio.terminal.connection.model.Order
import app.openorder.dialog.ActionClickListener
import app.premier.binding.OpenOrderListItemBinding
import app.result.UiHelpers
import app.support2.BaseViewHolder
import app.support2.PageAdapter
import app.swipe.SwipeStateController
import app.terminal.orders.OpenOrdersItemHandler
import app.theme5.Formatters
import app.theme5.ThemeUtils
import app.trading.group.GroupModel
import app.ui.expandable.CloseAllRow
import app.ui.expandable.ExpandableClickListener
import app.ui.expandable.GroupHeaderRow
import app.ui.expandable.OrderItemRow
import com.miralio.android.uikit.widgets.badge.BadgeModel
import app.ui.options.DispatchingClickListener
import app.views.ViewFinder
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible

/**
 * Rows hold only indices into `orders`, so `items` and `orders` must always be replaced together
 * by submitOrders. If they fall out of step, binding reads the wrong group or goes out of range.
 */
class OpenOrdersAdapter2(
    val lifecycleOwner: LifecycleOwner,
    val flagLoader: ObjectDelegate
) : PageAdapter(), FlowRenderer {

    /**
     * True means expanded; a missing or false entry means collapsed. The key is the symbol hash
     * from getGroupId, so groups with equal symbol hashes share one entry.
     */
    val groupExpandedMap: MutableMap<Long, Boolean> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Flat row list that all adapter positions index into: GroupHeaderRow, OrderItemRow and
     * CloseAllRow objects in display order.
     */
    var items: List<Any> = Collections.synchronizedList(ArrayList())
    /**
     * Placeholder callbacks until the set…ClickListener overrides below replace the first two.
     */
    var onOrderClick: Function1<*, Unit> = DefaultCallback(27)
    var onGroupClick: Function1<*, Unit> = DefaultCallback(26)
    var onItemTap: Function1<*, Unit> = DefaultCallback(28)
    var onCloseAll: Function0<Unit> = DefaultAction(16)
    /**
     * Snapshot of the last submitted groups; GroupHeaderRow.index and OrderItemRow's group and
     * order indices point into this list.
     */
    var orders: List<GroupModel> = emptyList()
    var idCounter = 0L
    /**
     * Also decides the background of the last two rows in onBindViewHolder.
     */
    var hasCloseAll = false
    var showAmounts = false
    /**
     * When non-null, the header's expand/collapse listener goes on this child view instead of the
     * whole item view.
     */
    val orderViewId: Int? = R.id.orderView
    /**
     * Each row's rootGroup is registered under a string key: the order ticket for child rows, and
     * "g" plus the ticket for headers, so the two kinds never share a key.
     */
    val swipeController = SwipeStateController().apply { enabled = true }

    override fun setOrderClickListener(handler: OpenOrdersItemHandler) {
        this.onOrderClick = handler
    }

    override fun setGroupClickListener(handler: OpenOrdersItemHandler) {
        this.onGroupClick = handler
    }

    /**
     * Example: groups A (3 orders, expanded) and B (1 order), with hasCloseAll true, give items
     * [Header0, Order(0,0), Order(0,1), Order(0,2), Header1, CloseAll], and B's map entry is set
     * to false.
     */
    override fun submitOrders(items: List<GroupModel>, hasCloseAll: Boolean, showAmounts: Boolean) {
        // A new list is taken so that changes to the caller's list cannot shift the indices the
        // rows store.
        this.orders = ArrayList(items)

        this.hasCloseAll = hasCloseAll
        this.showAmounts = showAmounts

        val result: MutableList<Any> = ArrayList()

        for (groupIndex in orders.indices) {
            @Suppress("UnnecessaryVariable")
            val group = groupIndex

            // indicate group
            result.add(GroupHeaderRow(group))

            // Read before the else branch below can overwrite it.
            val groupExpanded = groupExpandedMap[getGroupId(group)] == true
            val multipleOrders = orders[groupIndex].orders.size > 1

            // add hidden orders if any
            if (groupExpanded && multipleOrders) {
                val childItems: MutableList<Any> = ArrayList(orders[groupIndex].orders.size)
                for (orderIndex in orders[groupIndex].orders.indices) {
                    childItems.add(OrderItemRow(group, orderIndex))
                }
                result.addAll(childItems)
            } else {
                // A group that is collapsed or has only one order is forced to false, so it
                // reappears collapsed if it later gains orders.
                groupExpandedMap[getGroupId(groupIndex)] = false
            }
        }

        // add Close All button to the end of the list
        if (this.hasCloseAll) {
            result.add(CloseAllRow)
        }

        this.items = result
        // Every row can change position, so the whole list is refreshed rather than individual
        // ranges.
        notifyDataSetChanged()
    }

    /**
     * Headers and child orders inflate the same OpenOrderListItemBinding layout and differ only in
     * holder class and in how bindItem fills them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                GroupOrderViewHolder(
                    this, OpenOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            VIEW_TYPE_ORDER -> {
                OrderViewHolder(
                    this, OpenOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            VIEW_TYPE_CLOSE_ALL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_bulk_close, parent, false)

                // The layout must contain closeAllButton; if it does not, this throws with the
                // missing resource name.
                val button = ViewFinder.findChildViewById(view, R.id.closeAllButton) as TextButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: "
                            .concat(view.resources.getResourceName(R.id.closeAllButton))
                    )
                val layout = view as LinearLayout

                PlaceholderViewHolder(
                    this, ShowMoreBinding(layout, button, 10)
                )
            }

            else -> throw IllegalStateException("wrong viewType")
        }

    /**
     * Must stay in step with onCreateViewHolder; any other row class throws.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GroupHeaderRow -> VIEW_TYPE_HEADER
        is OrderItemRow -> VIEW_TYPE_ORDER
        is CloseAllRow -> VIEW_TYPE_CLOSE_ALL
        else -> throw IllegalStateException("wrong view type")
    }

    override fun getItemCount(): Int = items.size

    /**
     * Background choice, remembering that && binds tighter than ||. With 5 items and hasCloseAll:
     * position 0 gets top, 1–2 middle, 3 bottom, and 4 (close all) is transparent. With 2 items
     * and hasCloseAll, position 0 is the only card row and gets the fully rounded shape.
     */
    override fun onBindViewHolder(position: Int, payloads: MutableList<Any>, holder: BaseViewHolder) {
        bindItem(holder, position)

        // Clips the row content to the outline of the rounded background set next.
        holder.itemView.clipToOutline = true
        holder.itemView.setBackgroundResource(
            when {
                position == 0 && (items.size == 1 || items.size == 2 && hasCloseAll) -> R.drawable.bg_rounded_list
                position == 0 -> R.drawable.bg_rounded_list_top
                position == items.size - 1 && !hasCloseAll || position == items.size - 2 && hasCloseAll -> R.drawable.bg_rounded_list_bottom
                position == items.size - 1 && hasCloseAll -> android.R.color.transparent
                else -> R.drawable.bg_rounded_list_middle
            }
        )
    }

    /**
     * Only order and header holders collect flows, so only they have jobs to cancel; the close-all
     * holder has none.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is OrderViewHolder) {
            holder.cancelJobs()
        } else if (holder is GroupOrderViewHolder) {
            holder.cancelJobs()
        }
    }

    /**
     * Dispatches on row class; the casts rely on getItemViewType having created the matching
     * holder type.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int) {
        val binding = holder.itemView
        val item = items[position]
        if (item is CloseAllRow) {
            val b = (holder as PlaceholderViewHolder).binding
            (b.extra as TextButton).setOnClickListener(DispatchingClickListener(11, holder.adapter))
        } else if (item is OrderItemRow) {
            val group = item.groupIndex
            val orderIndex = item.orderIndex
            val b = (holder as OrderViewHolder).binding
            val group2 = orders[group]
            val order = group2.orders[orderIndex]

            // Cancels this holder's jobs before new collectFlow calls attach the current order's
            // profit and price.
            holder.cancelJobs()
            val holder1 = holder.adapter
            holder1.swipeController.register(b.rootGroup, order.order.ticket.toString())
            val closeBin = (b.closeButton)
            closeBin.setText(R.string.open_orders_view_button_close)
            closeBin.setOnClickListener(ActionClickListener(b, holder1, order, 3))
            with(b.orderView) {
                root.setOnClickListener(ClickDispatcher(26, holder1, order.order))
                // "-" stays until ProfitCollector writes a value.
                amountView.setText("-")
                UiHelpers.applyCardStyle(amountView, holder1.showAmounts)
                holder.collectFlow(order.profit, ProfitCollector(this, holder, order, holder1, null, 1))
                holder.collectFlow(order.price, PriceCollector(this, order, null, 1))

                // Child rows hide the flag, which only headers show.
                flagView.invisible()

                marketClosedView.setText(order.symbolName)
                tpView.setVisible(order.order.hasTakeProfit())
                slView.setVisible(order.order.hasStopLoss())
                typeView.setText(
                    order.order.orderLabel(holder.itemView.context, Formatters.formatDecimals(order.order.openPrice, order.digits))
                )
            }

            val group3 = orders[group]
            // Child rows only exist for multi-order groups, so this normally picks the onpaper
            // tint, matching an expanded header.
            val expanded =
                if (group3.hasMultipleOrders()) R.attr.color_background_onpaper else R.attr.color_background_paper

            binding.backgroundTintList =
                ColorStateList.valueOf(ThemeUtils.themeColor(binding.context, expanded))
        } else if (item is GroupHeaderRow) {
            val group = item

            val groupIndex = group.index
            val groupId = getGroupId(groupIndex)
            // Controls the muted badge, muted text colours, hidden type label and tint below.
            val expanded = groupExpandedMap[groupId] == true

            val b = (holder as GroupOrderViewHolder).binding
            val group2 = orders[groupIndex]

            holder.cancelJobs()
            val holder1 = holder.adapter
            // The "g" prefix keeps header keys apart from child keys, which use the bare ticket.
            holder1.swipeController.register(b.rootGroup, "g${group2.groupOrder.order.ticket}")
            val modifyBin = (b.modifyButton)
            // Modify and "close all" only apply to groups with several orders; a single-order
            // group shows the plain close label.
            modifyBin.visibility = if (group2.hasMultipleOrders()) View.VISIBLE else View.GONE
            modifyBin.setOnClickListener(ClickListener(b, holder1, group2, 0))
            val closeBin = (b.closeButton)
            closeBin.setText(
                if (group2.hasMultipleOrders()) {
                    R.string.open_orders_view_button_close_all
                } else {
                    R.string.open_orders_view_button_close
                }
            )
            closeBin.setOnClickListener(ClickListener(b, holder1, group2, 1))

            val context = binding.context
            with(b.orderView) {
                val instrument = group2.groupOrder.instrument
                val hasSameType = group2.haveSameType

                countView.visibility = if (group2.hasMultipleOrders()) View.VISIBLE else View.GONE
                countView.setModel(BadgeModel.Text(group2.orders.size.toString(), BadgeModel.Text.Indicator.Hidden))
                // An expanded group's badge switches to the disabled colours.
                countView.setBackgroundColorFromAttr(
                    if (expanded) R.attr.color_action_disabled_background else R.attr.color_neutral_main
                )
                countView.setContentColorFromAttr(
                    if (expanded) R.attr.color_text_disabled else R.attr.color_neutral_contrast
                )
                // A single-order group cannot expand, so tapping it dispatches a click for the
                // group instead.
                if (group2.orders.size == 1) {
                    root.setOnClickListener(ClickDispatcher(27, holder1, group2))
                }

                flagView.bindInstrument(holder1.flagLoader, instrument)
                flagView.visible()

                // A shared price is shown only for one order, or for a collapsed group whose
                // orders all have the same type. Otherwise the field is cleared.
                if (group2.orders.size == 1 || !expanded && hasSameType) {
                    priceView.setText("-")
                    holder.collectFlow(group2.groupOrder.price, PriceCollector(this, group2.groupOrder, null, 2))
                } else {
                    priceView.text = null
                }

                holder.collectFlow(group2.schedule, ViewFlowCollector(holder, this, null, 8))

                amountView.setText("-")
                UiHelpers.applyCardStyle(amountView, holder1.showAmounts)

                holder.collectFlow(group2.groupOrder.profit, ProfitCollector(this, holder, group2, holder1, null, 2))

                marketClosedView.apply {
                    text = group2.groupOrder.symbolName
                    setTextColor(if (expanded) R.attr.color_text_secondary else R.attr.color_text_primary)
                }
                tpView.gone()
                slView.gone()
                marketCloseCountdownLayout.gone()

                holder.collectFlow(group2.marketCloseCountdown, ViewFlowCollector(this, group2, null))

                // This resolved theme colour replaces the one set inside the apply block above.
                marketClosedView.setTextColor(
                    ThemeUtils.resolveThemeColorDefault(
                        context,
                        if (expanded) android.R.attr.textColorSecondary else android.R.attr.textColorPrimary
                    )
                )

                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // when the group expands.
                typeView.visibility = if (expanded) View.INVISIBLE else View.VISIBLE
                // Checked in order: zero open price gives the hedged label; expanded gives empty
                // text; mixed types give buy and sell volumes; otherwise the type label with the
                // open price. For example, 1.23456 with 5 digits becomes "~1.23456" when the group
                // holds several orders.
                typeView.text = when {
                    group2.groupOrder.order.openPrice == 0.0 -> {
                        context.getString(R.string.open_orders_view_label_hedged)
                    }

                    expanded -> {
                        ""
                    }

                    !group2.haveSameType -> {
                        TextUtils.concat(
                            orderVolumeLabel(context, Order.Type.BUY, group2.buyVolume),
                            " ",
                            orderVolumeLabel(context, Order.Type.SELL, group2.sellVolume)
                        )
                    }

                    else -> {
                        val price = Formatters.formatDecimals(group2.groupOrder.order.openPrice, instrument.digits)
                        // several orders share the line, so the price is only approximate
                        group2.groupOrder.order.orderLabel(context, if (group2.hasMultipleOrders()) "~$price" else price)
                    }
                }
            }

            // Same tint rule as child rows, so an expanded header matches its children.
            binding.backgroundTintList = ColorStateList.valueOf(
                ThemeUtils.themeColor(
                    binding.context,
                    if (expanded) R.attr.color_background_onpaper else R.attr.color_background_paper
                )
            )

            // a tap on the header expands or collapses the group's orders
            if (group2.orders.size > 1) {
                (orderViewId?.let { binding.findViewById<View>(it) } ?: binding)
                    .setOnClickListener(ExpandableClickListener(this, holder, group, expanded, group2.orders.size))
            }
        } else {
            throw IllegalStateException("wrong viewType")
        }
    }

    /**
     * Equal symbols give equal ids, so expansion survives reordering and resubmission while the
     * symbol stays the same. The position must be a valid index into `orders`.
     */
    fun getGroupId(position: Int): Long =
        orders[position].groupOrder.order.symbol.hashCode().toLong()

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ORDER = 1
        private const val VIEW_TYPE_CLOSE_ALL = 2
    }
}
