/*
 * Binds one open order row. Static fields are set directly, while profit and price are collected
 * from the model's flows into the amount and current-price views. Each bind first cancels the jobs
 * of the previous item, so a reused holder stops writing an old order's values. Collections run in
 * the adapter's lifecycle owner scope through RepeatOnLifecycleJobOne and pause while the owner is
 * below STARTED.
 */
package app.openorders

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.premier.binding.OpenOrderListItemBinding
import badges.setBadgeData
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import formatting.formatPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.trading.group.OrderModel
import privacy.applyIfPrivate
import tradelabels.describeOrder

internal class OpenOrderViewHolder(
    val adapter: OpenOrdersAdapter,
    val binding: OpenOrderListItemBinding
) : RecyclerView.ViewHolder(binding.rootGroup) {

    /**
     * Collection jobs for the item now bound; cleared on every bind and when the adapter recycles
     * the holder.
     */
    private val jobs = ArrayList<Job>()

    fun bindOrder(model: OrderModel) {
        // Must come before the new collections start, or flows of the previous order would keep
        // updating this row.
        cancelJobs()
        // The order id, as a string, is the key the swipe controller gets for this row's layout.
        adapter.swipeController.bind(binding.rootGroup as SwipeLayout, model.order.id.toString())

        binding.closeButton.apply {
            setOnClickListener { adapter.onCloseClick(model) }
            setText(R.string.open_orders_view_button_close)
        }

        with(binding.orderView) {
            val order = model.order
            container.setOnClickListener { adapter.onRowClick(order) }

            // Shown until the profit flow emits its first value.
            amountView.text = "-"
            amountView.applyIfPrivate(adapter.amountsHidden)
            val amountTextUpdater = AmountTextUpdater(this, this@OpenOrderViewHolder, model, adapter)
            model.profit.collectFlow { amount -> amountTextUpdater.update(amount) }
            model.price.collectFlow { price ->
                currentPriceView.text = formatPrice(price, model.instrument.digits)
            }

            nameView.text = model.title

            tpView.setBadgeData(order.takeProfit())
            slView.setBadgeData(order.stopLoss())

            infoView.text = describeOrder(
                order,
                itemView.context,
                formatPrice(order.openPrice, model.instrument.digits)
            )

            // Hidden on every bind of an open order.
            flagView.visibility = View.GONE
        }
    }

    // Cancels the collections started for the previously bound item.
    fun cancelJobs() {
        jobs.filter { it.isActive }.forEach { it.cancel() }
        jobs.clear()
    }

    // Collects the flow while the adapter's lifecycle owner is at least STARTED.
    fun <T> Flow<T>.collectFlow(action: suspend CoroutineScope.(T) -> Unit) {
        val owner = adapter.lifecycleOwner
        val state = Lifecycle.State.STARTED
        // Launched in the owner's lifecycleScope, so destroying the owner also ends the job even
        // if cancelJobs is never called.
        val job = owner.lifecycleScope.launch {
            RepeatOnLifecycleJobOne(owner, state, this@collectFlow, action).invokeSuspend()
        }
        jobs.add(job)
    }
}
