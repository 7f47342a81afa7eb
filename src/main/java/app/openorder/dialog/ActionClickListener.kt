/*
 * Handles taps for several unrelated views through one View.OnClickListener, where caseIndex picks
 * the branch and the three constructor values are cast to the types that branch expects. The
 * branches open an order from the open or pending order dialogs, report a help term, show a swap
 * tooltip, or close a swipe row and then pass its item to an adapter or delegate. Others fade out
 * a layout, toggle a list selection, run a bottom menu action, or flip a toggle option. An
 * instance keeps no state beyond its four constructor values.
 */
package app.openorder.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import account4.AccountModel
import app.binding.SwipeItemBinding
import app.codec.fragmentDpToPxRounded
import app.dispatch11.DispatchRunnable
import app.feature2.WatchListDelegate
import app.feature2.WatchlistItemViewHolder
import com.miralio.terminal.connection.model.Order
import app.lambdas2.LambdaAdapter
import app.lots.ui.SelectorListAdapter
import app.openorders.OpenOrdersAdapter2
import app.orders2.PendingOrdersAdapter
import app.popup2.SmallTooltipContent
import app.popup2.Tooltip
import app.premier.binding.OpenOrderListItemBinding
import app.pricealerts.PriceAlertItem
import app.theme5.BottomMenuItem
import app.theme5.Formatters
import app.trading.group.Content
import app.trading.group.ContentItem
import app.trading.group.OrderModel
import app.trading.group.SwapItem
import app.ui.binding5.OpenOrdersBinding
import app.ui.dialogs.BottomListItem
import app.ui.dialogs.ItemViewHolder
import app.ui.options.DispatchingClickListener
import callbacks.ToggleCallback
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import com.miralio.features.cymenex.presentation.summary.help.views.widgets.VellaToHelpView
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import menu.BottomMenuDialog
import openorders.OpenOrdersFragmentAction
import options.ToggleOption
import orders.OpenOrderSource
import orders.PendingOrderSource
import pendingorder.PendingOrderDetails
import pendingorders.PendingOrderItem
import pricealert.list.PriceAlertItemDelegate
import pricealert.list.PriceAlertViewHolder
import state.ToggleState
import toggle.ToggleViewHolder
import util.StringUtils
import watchlist.WatchListItem

/**
 * target, payload and extra have no fixed types, because each branch casts them itself; a listener
 * built with values that do not match its caseIndex throws ClassCastException on its first click.
 */
class ActionClickListener(private val target: Any, private val payload: Any, private val extra: Any, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.caseIndex) {
            0 -> {
                // Cases 0 and 5 both call J() on the dialog before reading its viewModel, then
                // pass the router, account and order to StringUtils.openOrder; they differ only in
                // where the account comes from and in the source tag passed.
                val dialog = this.target as OpenOrderDialog
                val account = this.payload as AccountModel
                val order = this.extra as Order
                dialog.J()
                val viewModel = dialog.viewModel
                StringUtils.openOrder(viewModel.router, account, order, OpenOrderSource.DETAILS)
            }
            1 -> {
                val helpView = this.target as VellaToHelpView
                val textView = this.payload as TextView
                val link = this.extra as String
                // The term is whatever textView shows when the click happens, turned into a
                // String, so later text changes are picked up.
                helpView.listener.onTermClick(textView.text.toString(), link)
            }
            2 -> {
                val fragment = this.target as OpenOrdersFragment
                val content = this.payload as Content
                val swap = this.extra as SwapItem
                // The same content object is read again as a ContentItem for its currency and
                // credit flag, so it has to be a ContentItem, not just any Content.
                val item = content as ContentItem
                val regularTotal = swap.regularTotal
                // Only one swap tooltip is shown at a time.
                if (fragment.swapTooltip == null) {
                    val context = fragment.requireContext()
                    // The swap amount is formatted in the item's currency, and the last argument
                    // is the negation of isCredit.
                    val formatted = Formatters.formatSignedWithSuffix(regularTotal, context, item.currency, !item.isCredit)
                    val tooltipContext = fragment.requireContext()
                    val text = fragment.getString(R.string.open_orders_view_text_tooltip_swap, formatted)
                    val dispatchingClickListener = DispatchingClickListener(9, fragment)
                    val tooltipContent = SmallTooltipContent(text, dispatchingClickListener)
                    val tooltip = Tooltip(tooltipContext, tooltipContent)
                    tooltip.dismissOnOutsideTouch = true
                    // The dismiss callback is OpenOrdersFragmentAction with case 2; swapTooltip
                    // has to become null again before a later click can show another tooltip.
                    tooltip.dismissCallback = OpenOrdersFragmentAction(fragment, 2)
                    val swapInfoButton = (fragment.requireBinding() as OpenOrdersBinding).swapInfoButton
                    // The width is 220 dp converted to pixels and rounded, for example 660 px at a
                    // screen density of 3.
                    val width = fragment.fragmentDpToPxRounded(220)
                    tooltip.show(swapInfoButton, width)
                    // Storing the tooltip makes the null check above skip every later click while
                    // it is set.
                    fragment.swapTooltip = tooltip
                }
            }
            3 -> {
                val binding = this.target as OpenOrderListItemBinding
                val adapter = this.payload as OpenOrdersAdapter2
                val order = this.extra as OrderModel
                (binding.swipeView as SwipeLayout).close(true)
                // Runs after the swipe row was closed with true, where the other swipe cases pass
                // false.
                adapter.onOrderClick.invoke(order)
            }
            4 -> {
                // Cases 4, 8 and 9 follow one pattern: close the row's SwipeLayout with false,
                // then pass the bound item to onItemAction.
                val holder = this.target as PriceAlertViewHolder
                val delegate = this.payload as PriceAlertItemDelegate
                val item = this.extra as PriceAlertItem
                (holder.binding.swipeView as SwipeLayout).close(false)
                delegate.onItemAction.invoke(item)
            }
            5 -> {
                val dialog = this.target as PendingOrderDialog
                val details = this.payload as PendingOrderDetails
                val order = this.extra as Order
                val account = details.account
                dialog.J()
                val viewModel = dialog.viewModel
                StringUtils.openOrder(viewModel.router, account, order, PendingOrderSource.DETAILS)
            }
            6 -> {
                val action = this.target as Function0<*>
                val layout: View = this.payload as LinearLayout
                val container = this.extra as ViewGroup
                // The action runs before the fade starts, not after it.
                action.invoke()
                // Fades the layout to full transparency over 400 ms; the DispatchRunnable with
                // case 1 runs only if the animation ends normally, and is skipped if it is
                // cancelled.
                layout.animate().setDuration(400L).alpha(0.0f).withEndAction(DispatchRunnable(1, container, layout)).start()
            }
            7 -> {
                val adapter = this.target as SelectorListAdapter
                val item = this.payload as BottomListItem
                val holder = this.extra as ItemViewHolder
                // selected must be an ArrayList at runtime; it is changed in place, so the adapter
                // sees the new selection directly.
                val selected = adapter.selected as ArrayList<Any?>
                val value = item.value
                // Toggles membership: if selected is [a], tapping a leaves [] and tapping b gives
                // [a, b]. A value is added only when absent, so this path never adds duplicates.
                if (selected.contains(value)) {
                    selected.remove(value)
                } else {
                    selected.add(value)
                }
                (adapter.onSelectionChanged as LambdaAdapter).invoke(item)
                // The selection listener is called after the list changed, so it reads the new
                // selection. The position is read at click time, so the row that is redrawn is the
                // holder's current one.
                val position = holder.adapterPosition
                adapter.notifyItemChanged(position)
            }
            8 -> {
                val holder = this.target as WatchlistItemViewHolder
                val delegate = this.payload as WatchListDelegate
                val item = this.extra as WatchListItem
                holder.binding.swipeLayout.close(false)
                delegate.onItemAction.invoke(item)
            }
            9 -> {
                val binding = this.target as SwipeItemBinding
                val adapter = this.payload as PendingOrdersAdapter
                val item = this.extra as PendingOrderItem
                (binding.swipeView as SwipeLayout).close(false)
                adapter.onItemAction.invoke(item)
            }
            10 -> {
                val menuItem = this.target as BottomMenuItem
                val activity = this.payload as Activity
                val dialog = this.extra as BottomMenuDialog
                // The menu action receives the activity and runs before the dialog is dismissed.
                menuItem.action.invoke(activity)
                dialog.dismiss()
            }
            else -> {
                // Every caseIndex other than 0 to 10 takes this branch, negative values included.
                val holder = this.target as ToggleViewHolder
                val option = this.payload as ToggleOption
                val state = this.extra as ToggleState
                // The callback gets the opposite of the current checked state, for example false
                // when the toggle is checked. state itself is not changed here, and nothing
                // happens when onToggle is null.
                val callback = holder.onToggle as ToggleCallback?
                callback?.invoke(option, !state.checked)
            }
        }
    }
}
