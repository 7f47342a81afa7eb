/*
 * Shows open orders as one flat RecyclerView list, built by merging the orders of every
 * GroupModel. Each ChildViewHolder binds one OrderModel. It sets up the swipe close button and
 * click callbacks, fills the fixed order fields, and observes the model's profit and price
 * LiveData under the given lifecycle owner. Each holder keeps its observer-removal callbacks and
 * runs them before rebinding and when recycled, so a reused row never keeps updating from an
 * earlier order. setData replaces the whole list and the hide-balance flag, then refreshes every
 * row.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemOpenOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrderBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getCaption
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.GroupModel
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.OrderModel
import com.miralio.terminal.connection.model.Order

internal class OpenOrdersFlatAdapter(
	private val lifecycleOwner: LifecycleOwner,
	private val flagLoader: FlagLoader,
	private val showFlags: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
	OpenOrdersAdapter {

	/**
	 * At most one row's swipe menu can be open at a time. Rows are keyed by order ticket in
	 * bindCloseButton.
	 */
	private val swipeViewBinder = SwipeViewBinder().apply {
		setOpenOnlyOne(true)
	}

	/**
	 * Row click listeners read this property when clicked, so assigning a new lambda also applies
	 * to rows already bound.
	 */
	override var onClickAction: (Order) -> Unit = {}

	override var onCloseAction: (model: Any) -> Unit = {}

	/**
	 * Items are typed Any, but onBindViewHolder casts each one to OrderModel, so any other item
	 * type fails at bind time.
	 */
	private var orders: List<Any> = emptyList()

	/**
	 * Read on every bind and on every profit update.
	 */
	private var hideBalanceEnabled = false

	@SuppressLint("NotifyDataSetChanged")
	override fun setData(data: List<GroupModel>, evlaLorEnabled: Boolean, isHideBalanceEnabled: Boolean) {
		// Group order is kept. For example, groups holding 2 and 3 orders give 5 rows: the first
		// group's orders, then the second's.
		orders = ArrayList(data.flatMap { it.orders })
		hideBalanceEnabled = isHideBalanceEnabled
		// There is no diffing, so every row is rebound and picks up the new hide-balance flag.
		notifyDataSetChanged()
	}

	/**
	 * Returns null rather than throwing. With 5 items, positions -1 and 5 both give null.
	 */
	override fun getItem(position: Int): Any? =
		if (position in 0 until itemCount) {
			orders[position]
		} else {
			null
		}

	override fun getItemCount(): Int = orders.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as ChildViewHolder).populate(orders[position] as OrderModel)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		ChildViewHolder(
			binding = ListItemOpenOrderBinding.inflate(
				/* inflater = */ LayoutInflater.from(parent.context),
				/* parent = */ parent,
				/* attachToParent = */ false,
			),
		)

	/**
	 * Detaches the row's LiveData observers so an off-screen holder stops receiving updates.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		(holder as ChildViewHolder).clear()
	}

	inner class ChildViewHolder(
		val binding: ListItemOpenOrderBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		// Callbacks that detach the LiveData observers of the currently bound item
		private val subscriptions = mutableListOf<() -> Unit>()

		/**
		 * Removal callbacks are forgotten after they run, so a second call does nothing.
		 */
		fun clear() {
			subscriptions.forEach { it.invoke() }
			subscriptions.clear()
		}

		fun populate(model: OrderModel) {
			// Drops the previous item's observers first. Otherwise both orders' updates would
			// write into the same views.
			clear()
			bindCloseButton(model)
			bindOrderView(model)
		}

		private fun bindCloseButton(model: OrderModel) = with(binding.closeButton) {
			swipeViewBinder.bind(binding.root, model.order.ticket.toString())
			setOnClickListener { view -> onCloseClick(model, view) }
			setText(R.string.open_orders_view_button_close)
		}

		@SuppressLint("SetTextI18n")
		private fun bindOrderView(model: OrderModel) = with(binding.orderView) {
			val order = model.order
			root.setOnClickListener { view -> onOrderClick(order, view) }
			// Placeholder shown until the profit LiveData emits a value.
			amountView.text = "-"

			amountView.hideContent(hideBalanceEnabled)
			val liveData = model.profit
			val profitObserver = Observer<Double> { pnl ->
				updateProfitText(this, model, pnl)
			}
			// Observation is also bound to lifecycleOwner, so it stops when that owner is
			// destroyed, even without clear().
			liveData.observe(lifecycleOwner, profitObserver)
			subscriptions += { liveData.removeObserver(profitObserver) }

			val quoteLiveData = model.price
			val priceObserver = Observer<Double> { bid ->
				updatePriceText(this, model, bid)
			}
			quoteLiveData.observe(lifecycleOwner, priceObserver)
			subscriptions += { quoteLiveData.removeObserver(priceObserver) }

			symbolView.text = model.symbolName
			tpView.setVisible(model.order.isTakeProfitSet)
			slView.setVisible(model.order.isStopLossSet)

			typeView.text = model.order.getCaption(
				context = itemView.context,
				openPrice = order.openPrice.toPriceFormat(model.instrument.digits),
			)
			val showFlag = showFlags
			// GONE means a hidden flag takes up no layout space.
			flagView.visibility = if (showFlag) View.VISIBLE else View.GONE
			if (showFlag) {
				flagView.bindInstrument(flagLoader, model.instrument)
			}
		}

		private fun updateProfitText(
			binding: ListItemOrderBinding,
			model: OrderModel,
			pnl: Double,
		) {
			binding.amountView.text = pnl.toProfitFormat(
				context = itemView.context,
				currency = model.currency,
				isColored = !hideBalanceEnabled,
			)
		}

		private fun updatePriceText(
			binding: ListItemOrderBinding,
			model: OrderModel,
			bid: Double,
		) {
			// Uses model.digits, while the caption's open price uses model.instrument.digits.
			binding.quoteView.text = bid.toPriceFormat(model.digits)
		}

		private fun onCloseClick(
			model: OrderModel,
			view: View,
		) {
			// Sends the whole OrderModel, whereas the row click sends only the Order.
			onCloseAction.invoke(model)
		}

		private fun onOrderClick(order: Order, view: View) {
			onClickAction.invoke(order)
		}
	}
}
