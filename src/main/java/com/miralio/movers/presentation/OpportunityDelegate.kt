/*
 * Binds opportunity rows in a mixed-type RecyclerView list. The delegate claims positions holding
 * an OpportunityListItem, inflates the row and hands the item to its view holder. The holder fills
 * the static fields at once, then subscribes to the item's change, candle and price streams. All
 * three subscriptions share one CompositeDisposable, which is cleared on rebind and on detach and
 * renewed on reattach, so a row only listens to the item it currently shows.
 */
package com.miralio.movers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.utils.getChangeColor
import com.miralio.core.utils.toChangeColorFormatWithArrow
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.movers.impl.databinding.ListItemOpportunityBinding
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import io.reactivex.disposables.CompositeDisposable

internal class OpportunityDelegate(
    private val flagLoader: FlagLoader,
    private val instrumentFormatter: InstrumentFormatter,
) : AbsAdapterDelegate<List<Any>>() {

    /**
     * Read when a row is tapped, not at bind time, so reassigning it also affects rows already
     * bound; the default ignores clicks.
     */
    var clickListener: (OpportunityListItem) -> Unit = {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OpportunityListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OrderTradingAnalyticsViewHolder(
            ListItemOpportunityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as OrderTradingAnalyticsViewHolder

        val item = items[position] as OpportunityListItem
        viewHolder.populate(item)

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { clickListener.invoke(item) }
    }

    internal inner class OrderTradingAnalyticsViewHolder(val binding: ListItemOpportunityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val disposables = CompositeDisposable()
        /**
         * Kept so the attach listener can resubscribe after a detach has cleared the streams.
         */
        private var boundModel: OpportunityListItem? = null

        init {
            // Streams run only while the row is on screen; a row reattached without a rebind
            // subscribes again to the item it still shows.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // If populate already ran since the last detach, the set is non-empty and no
                    // second set of subscriptions is made.
                    if (disposables.size() == 0) boundModel?.let { populate(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    disposables.clear()
                }
            })
        }

        fun populate(model: OpportunityListItem) {
            boundModel = model
            // Drops the previous item's subscriptions first, so a recycled row stops receiving
            // updates for the item it showed before.
            disposables.clear()
            with (this.binding) {
                instrumentView.text = instrumentFormatter.getName(model.instrument)
                // The chart is emptied and the percentage is reset to a dash until the new streams
                // emit, so the old item's values don't linger.
                sparkLine.items = emptyList()
                sparkLine.invalidate()
                percentView.text = DASH
                flagView.bindInstrument(flagLoader, model.instrument)
            }

            model.change
                .subscribe({ change ->
                    binding.percentView.text = change.toChangeColorFormatWithArrow(itemView.context)
                }, { it.printStackTrace() })
                .also { disposables.add(it) }

            model.candles
                .subscribe({ candlesModel ->
                    binding.sparkLine.setVisible(candlesModel.list.isNotEmpty())
                    if (candlesModel.list.isNotEmpty()) {
                        binding.sparkLine.items = candlesModel.list
                        // The net move over the whole series sets the line colour; for example, a
                        // first open of 100 and a last close of 103 give 3.
                        val change = candlesModel.list.last().close - candlesModel.list.first().open
                        binding.sparkLine.setColor(change.getChangeColor(itemView.context))
                        candlesModel.range?.let { binding.sparkLine.setTimeRange(it.lower, it.upper) }
                    }
                }, { it.printStackTrace() })
                .also { disposables.add(it) }

            // Price has no placeholder text; it is blanked when the subscription starts and filled
            // on the first emission.
            model.price
                .doOnSubscribe { binding.priceView.text = null }
                .subscribe({
                    binding.priceView.text = it.toPriceFormat(model.instrument)
                }, { it.printStackTrace() })
                .also { disposables.add(it) }
        }
    }

    companion object {
        const val DASH = "\u2013"
    }
}
