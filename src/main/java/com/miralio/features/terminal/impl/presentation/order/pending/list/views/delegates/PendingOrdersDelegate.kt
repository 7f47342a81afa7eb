/*
 * Renders each OrderModel in a mixed RecyclerView list as a swipeable row with a delete button, a
 * live quote and a market-closed notice. The delegate claims positions holding an OrderModel,
 * inflates the pending-order layout and picks a rounded background from the row's place in the
 * list. Binding registers observers on the model's quote and schedule LiveData under the given
 * lifecycle owner and stores actions that remove them. Those actions run when the holder is
 * rebound or recycled, so a reused row stops receiving the previous order's updates. Taps pass the
 * order to onClick, and the delete button closes the swipe and passes the model to onClose.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.views.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemOrderBinding
import com.miralio.features.terminal.impl.databinding.ListItemOrderPendingBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getCaption
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.OrderModel
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.MarketState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PendingOrdersDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val flagLoader: FlagLoader,
    private val showFlags: Boolean
) : AbsAdapterDelegate<List<*>>() {

    /**
     * One binder instance is shared by every holder this delegate creates, so all rows register
     * with the same object.
     */
    private val swipeBinder = SwipeViewBinder().apply { openOnlyOne = true }
    /**
     * Created once per delegate with the device's default locale and used only for opening times a
     * day or more away, for example "3 Mar 09:30".
     */
    private val timeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    /**
     * Both callbacks default to no-ops, so taps are ignored until the owner assigns them.
     */
    var onClick: (Order) -> Unit = {}
    var onClose: (OrderModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOrderPendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PendingOrdersViewHolder(binding)
    }

    /**
     * Detaches the row's LiveData observers when the row is recycled. The cast assumes that only
     * holders created by this delegate arrive here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as PendingOrdersViewHolder).clear()
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        return items[position] is OrderModel
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) {
        with(holder as PendingOrdersViewHolder) {
            populate(items[position] as OrderModel)
            // Clips the row's children to the outline of the rounded background set next.
            holder.itemView.clipToOutline = true
            holder.itemView.setBackgroundResource(
                when {
                    // A one-item list gets both ends rounded. With three items, positions 0, 1 and
                    // 2 get top, middle and bottom. Positions are counted over the whole items
                    // list, including entries that are not orders.
                    position == 0 && position == items.size -1 -> R.drawable.bg_rounded_list
                    position == 0 -> R.drawable.bg_rounded_list_top
                    position == items.size -1 -> R.drawable.bg_rounded_list_bottom
                    else -> R.drawable.bg_rounded_list_middle
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    inner class PendingOrdersViewHolder(val binding: ListItemOrderPendingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Actions that detach the observers registered for the currently bound item
        private val disposables = mutableListOf<() -> Unit>()

        /**
         * Runs every stored removal action and then empties the list, so a second call does
         * nothing.
         */
        fun clear() {
            disposables.forEach { it.invoke() }
            disposables.clear()
        }

        fun populate(model: OrderModel) {
            // Clearing first detaches the previous item's observers before new ones are added to
            // this reused row.
            clear()
            bindDeleteButton(model)
            bindOrderView(model)
        }

        private fun bindDeleteButton(model: OrderModel) {
            // Registers the row with the shared swipe binder, using the order ticket as its key.
            swipeBinder.bind(binding.root, model.order.ticket.toString())
            binding.deleteButton.setIcon(R.drawable.ic_trash)
            binding.deleteButton.setText(R.string.pending_orders_view_button_delete)
            binding.deleteButton.setOnClickListener {
                // Closes the open swipe before the model is handed to onClose.
                binding.root.close(false)
                onClose(model)
            }
        }

        private fun bindOrderView(model: OrderModel) {
            val orderBinding = binding.orderView
            orderBinding.root.setOnClickListener { onClick(model.order) }
            val quote = model.quote
            val quoteObserver = Observer<Double> { value ->
                orderBinding.quoteView.text = value.toPriceFormat(model.instrument.digits)
            }
            // LiveData delivers its latest value to an active observer, so the quote can appear
            // straight away. The lambda stored next undoes exactly this registration.
            quote.observe(lifecycleOwner, quoteObserver)
            disposables.add { quote.removeObserver(quoteObserver) }
            val schedule = model.schedule
            val scheduleObserver = Observer<MarketState> { state ->
                val time = state.openTime
                // The notice appears only when the market is closed and an opening time is known.
                // A closed market with a null openTime hides the notice, just as an open market
                // does.
                if (!state.isOpen && time != null) {
                    showMarketClosed(orderBinding, time)
                } else {
                    hideMarketClosed(orderBinding)
                }
            }
            schedule.observe(lifecycleOwner, scheduleObserver)
            disposables.add { schedule.removeObserver(scheduleObserver) }
            // The amount field gets a fixed dash and takes no value from the order.
            orderBinding.amountView.text = "–"
            orderBinding.symbolView.text = model.symbolName
            orderBinding.flagView.isVisible = showFlags
            // The flag image is bound only when flags are shown, so hidden rows skip the loader.
            if (showFlags) {
                orderBinding.flagView.bindInstrument(flagLoader, model.instrument)
            }
            orderBinding.tpView.setVisible(model.order.isTakeProfitSet)
            orderBinding.slView.setVisible(model.order.isStopLossSet)
            // The caption receives the order price formatted to the instrument's digits.
            orderBinding.typeView.text = model.order.getCaption(
                itemView.context,
                model.order.price.toPriceFormat(model.instrument.digits)
            )
        }

        fun showMarketClosed(orderBinding: ListItemOrderBinding, openTime: Long) {
            // The result is compared with one day in milliseconds and divided by 1000 for seconds,
            // so the code uses it as milliseconds until opening.
            val duration = Date(openTime).millisecondsToNow()
            orderBinding.marketClosedView.visible()
            // A wait under 24 hours shows a countdown. For example, 5,400,000 ms becomes 5400
            // seconds passed to fromSecondToTime. Longer waits show the formatted opening date and
            // time.
            if (duration < TimeUnit.DAYS.toMillis(1)) {
                orderBinding.marketClosedView.text =
                    orderBinding.root.context.getString(
                        R.string.open_orders_view_label_market_opens_in, fromSecondToTime((duration / 1000).toInt())
                    )
            } else {
                orderBinding.marketClosedView.text =
                    orderBinding.root.context.getString(
                        R.string.open_orders_view_label_market_opens_at, timeFormat.format(Date(openTime))
                    )
            }
        }

        private fun hideMarketClosed(orderBinding: ListItemOrderBinding) {
            // Removes the notice from layout so it takes no space in the row.
            orderBinding.marketClosedView.gone()
        }
    }
}
