/*
 * Renders OpportunityListItem rows. It inflates the row layout and binds the symbol and flag. It
 * shows placeholders, then fills percent, sparkline and price by collecting the item's flows
 * through OpportunityFragment, which also backs the LifecycleLauncher members. Jobs kept in each
 * holder are cancelled on every rebind, so a recycled row never shows values from its previous
 * item. Clicks pass the row's instrument to callback.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import app.lifecycle3.LifecycleLauncher
import app.lifecycle3.SuspendForwarder
import app.cymenex.ui.VellaToItemBinding
import app.support2.BaseViewHolder
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.instrument.widget.SparkLineView
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import com.miralio.movers.presentation.OpportunityFragment
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class OpportunityAdapter(
    val flagLoader: ObjectDelegate,
    val flowSubscriber: OpportunityFragment
) : ItemDelegate(), LifecycleLauncher {

    /**
     * With English symbols, 1234.5 formats as "1,234.50".
     */
    internal val priceFormat = DecimalFormat("#,##0.00")
    /**
     * The click listener reads this when the row is clicked, not when it is bound, so replacing it
     * also affects rows already bound. The default does nothing.
     */
    var callback: (Instrument) -> Unit = {}

    override fun isForViewType(
        items: List<BaseItem>,
        position: Int
    ): Boolean {
        return items[position] is OpportunityListItem
    }

    override fun onBindViewHolder(
        position: Int,
        items: List<BaseItem>,
        holder: BaseViewHolder
    ) {
        // Both casts assume the holder came from onCreateViewHolder and the position passed
        // isForViewType. Otherwise they throw ClassCastException.
        val opportunityHolder = holder as OpportunityViewHolder
        val item = items[position] as OpportunityListItem
        val itemView = opportunityHolder.itemView
        val adapter = opportunityHolder.adapter
        val binding = opportunityHolder.binding
        val pendingJobs = opportunityHolder.pendingJobs

        // A recycled holder may still run collectors for its old item. Without cancelling them,
        // they would overwrite the new row's text.
        pendingJobs.forEach { it.cancel(null) }
        pendingJobs.clear()

        val flagView = binding.flagView
        val instrumentView = binding.instrumentView
        val percentView = binding.percentView
        val priceView = binding.priceView
        val sparkLine = binding.sparkLine

        instrumentView.text = item.instrument.symbol
        // Clearing the sparkline and showing the N/A label hides stale values until the new flows
        // emit.
        sparkLine.setItems(emptyList())
        sparkLine.invalidate()
        percentView.text = itemView.context.getString(R.string.trading_opportunities_label_na)

        flagView.bindInstrument(adapter.flagLoader, item.instrument)

        // with(adapter) puts the holder's adapter's collectFlow in scope. Each returned job goes
        // into pendingJobs so the next bind can cancel it.
        pendingJobs += with(adapter) { item.change.collectFlow { percentView.text = it } }
        pendingJobs += with(adapter) { item.candles.collectFlow { sparkLine.setItems(it, 0) } }

        // The price shows the no-data label until the price flow first emits.
        priceView.text = itemView.context.getString(R.string.trading_opportunities_label_no_data)
        pendingJobs += with(adapter) { item.price.collectFlow { priceView.text = adapter.priceFormat.format(it) } }

        itemView.setOnClickListener { callback(item.instrument) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_opportunity, parent, false)
        // missingId always holds the ID being looked up, so the exception names the first absent
        // view in the order flag, instrument, percent, price, sparkLine.
        var missingId = R.id.flagView
        val flagView = ViewBindings.findChildViewById<InstrumentFlagView>(view, R.id.flagView)
        if (flagView != null) {
            missingId = R.id.instrumentView
            val instrumentView = ViewBindings.findChildViewById<TextView>(view, R.id.instrumentView)
            if (instrumentView != null) {
                missingId = R.id.percentView
                val percentView = ViewBindings.findChildViewById<TextView>(view, R.id.percentView)
                if (percentView != null) {
                    missingId = R.id.priceView
                    val priceView = ViewBindings.findChildViewById<TextView>(view, R.id.priceView)
                    if (priceView != null) {
                        missingId = R.id.sparkLine
                        val sparkLineView = ViewBindings.findChildViewById<SparkLineView>(view, R.id.sparkLine)
                        if (sparkLineView != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            val layout = view as ConstraintLayout
                            return OpportunityViewHolder(
                                this,
                                VellaToItemBinding(layout, flagView, instrumentView, percentView, priceView, sparkLineView)
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Forwards to the fragment's collectLatestInScope and returns the Job so that onBindViewHolder
     * can cancel it on rebind.
     */
    fun <T> Flow<T>.collectFlow(collector: suspend (T) -> Unit): Job {
        return flowSubscriber.collectLatestInScope(this, collector)
    }

    /**
     * These LifecycleLauncher members delegate to the fragment, so collection follows its
     * lifecycle owner.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = flowSubscriber.lifecycleOwner

    override fun <T> Flow<T>.launchWhenState(state: Lifecycle.State, collector: suspend (T) -> Unit): Job {
        return flowSubscriber.collectInLifecycle(this, state, collector)
    }

    override fun <T> Flow<T>.launchRepeatOn(collector: SuspendForwarder<T>): Job {
        return flowSubscriber.collectWhenStarted(this, collector)
    }
}
