/*
 * Builds and binds swipeable rows for OrderModel items in a list of pending orders.
 * onCreateViewHolder inflates the row and checks that its delete button and order view exist.
 * onBindViewHolder first cancels the holder's earlier flow jobs and then restores the swipe state
 * for the order's ticket. It wires the delete and click callbacks, fills the static fields and
 * starts collecting the quote, schedule and market-close countdown flows. The row background is
 * picked from the item's position. Detaching a row cancels its collections, so recycled views are
 * only written to by the item currently bound to them.
 */
package app.orders2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.adapter.ItemDelegate
import app.binding.DialogButtonsBinding
import app.database.orderLabel
import app.flow.continuation2.OrderModel
import app.pricealerts.binding.InstrumentOrderItemBinding
import app.support2.BaseViewHolder
import app.swipe.SwipeStateController
import app.theme5.Formatters
import com.miralio.terminal.connection.model.Order
import app.viewext.setGone
import app.viewlookup.findChildView
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import com.miralio.core.widget.swipe.SwipeLayoutButton
import java.text.SimpleDateFormat
import java.util.Locale

class PendingOrdersAdapter(val lifecycleOwner: LifecycleOwner, val flagLoader: ObjectDelegate, val showFlags: Boolean) : ItemDelegate() {
	val swipeManager = SwipeStateController().apply {
		singleSwipe = true
	}

	var onDeleteClick: (Order) -> Unit = {}
	var onItemClick: (Order) -> Unit = {}
	val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

	override fun isForViewType(items: List<*>, position: Int): Boolean {
		return items[position] is OrderModel
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(position: Int, items: List<*>, holder: BaseViewHolder) {
		val context = holder.itemView.context
		val viewHolder = holder as OrderViewHolder
		val item = items[position] as OrderModel
		// This must happen before any new collectFlow call; otherwise collectors from the previous
		// item would keep writing into this recycled view.
		viewHolder.cancelJobs()
		val binding = viewHolder.binding
		val adapter = viewHolder.adapter
		// Swipe state is keyed by the order's ticket, so an open or closed row follows the order
		// and not the recycled view.
		adapter.swipeManager.bindSwipeState(binding.root as SwipeLayout, item.order.ticket.toString())
		(binding.secondaryView as SwipeLayoutButton).apply {
			setIcon(R.drawable.ic_trash)
			setText(R.string.pending_orders_view_button_delete)
			// The lambda captures this bind's item, so it is replaced on every bind.
			setOnClickListener { adapter.onDeleteClick(item.order) }
		}
		(binding.extra as InstrumentOrderItemBinding).apply {
			val order = item.order
			val instrument = item.instrument
			root.setOnClickListener { adapter.onItemClick(order) }
			viewHolder.collectFlow(item.quote) { quote ->
				priceLabel.formatQuote(instrument, quote)
			}
			viewHolder.collectFlow(item.schedule) { schedule ->
				progressLabel.setSchedule(lifecycleOwner, schedule, close = true)
			}
			// The amount is always set to a dash placeholder here.
			amountView.text = "–"
			symbolView.text = item.symbolName
			flagView.apply {
				isVisible = showFlags
				if (showFlags) {
					bindInstrument(flagLoader, instrument)
				}
			}
			val isTakeProfit = order.isTakeProfitSet
			val isStopLoss = order.isStopLossSet
			tpView.isVisible = isTakeProfit
			slView.isVisible = isStopLoss
			// The countdown stays hidden and the TP/SL badges follow the order's flags until the
			// countdown flow emits.
			marketCloseCountdownLayout.setGone()
			// While a countdown is shown it replaces the TP/SL badges
			viewHolder.collectFlow(item.marketCloseCountdown) { countdown ->
				tpView.isVisible = isTakeProfit && countdown == null
				// Example: a take-profit order with countdown "5m" hides the TP badge and shows
				// the countdown; a null countdown brings the badge back and hides the layout.
				slView.isVisible = isStopLoss && countdown == null
				marketCloseCountdownLayout.isVisible = countdown != null
				marketClosedView.text = countdown
			}
			descriptionView.text = order.orderLabel(context, Formatters.formatDecimals(order.price, instrument.digits))
		}
		holder.itemView.setClipToOutline(true)
		holder.itemView.setBackgroundResource(
			if (position == 0 && position == items.lastIndex) {
				R.drawable.bg_rounded_list
			} else if (position == 0) {
				R.drawable.bg_rounded_list_top
			} else if (position == items.lastIndex) {
				R.drawable.bg_rounded_list_bottom
			} else {
				R.drawable.bg_rounded_list_middle
			}
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
		val root = LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_pending, parent, false)
		// missingId records which lookup failed, so the exception below names the right view.
		var missingId = R.id.deleteButton
		val button = root.findChildView(R.id.deleteButton) as? SwipeLayoutButton
		if (button != null) {
			missingId = R.id.orderView
			val childView = root.findChildView(R.id.orderView)
			if (childView != null) {
				val binding = InstrumentOrderItemBinding.bind(childView)
				return OrderViewHolder(this, DialogButtonsBinding(root as SwipeLayout, button, binding))
			}
		}
		// Reached when either the delete button or the order view is missing from the inflated
		// layout.
		throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
	}

	override fun onViewDetached(holder: BaseViewHolder) {
		super.onViewDetached(holder)
		(holder as OrderViewHolder).cancelJobs()
	}
}
