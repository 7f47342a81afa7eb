/*
 * Renders each trading analytics entry as a row in a delegate-based RecyclerView adapter. View
 * holders share the delegate's single date format and instrument formatter. On bind, the row gets
 * its corner style, title, summary, time, instrument name and opinion, and taps on it go to
 * clickListener with the row's analytics.
 */
package com.miralio.signals.presentation.list

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.toTimeFormat
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.signals.impl.databinding.ListItemTradingAnalyticsBinding
import trading.analytics.TradingAnalyticsModel
import com.miralio.signals.presentation.toOpinionViewData
import com.miralio.terminal.connection.utils.InstrumentFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class TradingAnalyticsDelegate(
    private val instrumentFormatter: InstrumentFormatter
) : AbsAdapterDelegate<List<Any>>() {
    /**
     * Used only for dates other than today; for example, 5 March at 14:30 becomes "05 Mar 14:30",
     * with month names from the device locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
    /**
     * Does nothing until the owner assigns it; the property is read at tap time, so a later
     * assignment still reaches rows already bound.
     */
    var clickListener: (TradingAnalytics) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ListItemTradingAnalyticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderTradingAnalyticsViewHolder(binding, dateFormat, instrumentFormatter)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListItem
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: ViewHolder) {
        holder as OrderTradingAnalyticsViewHolder
        // The row is expected to be a BackgroundWrapperListItem holding a TradingAnalyticsModel,
        // and its corners are rendered onto the row root.
        val item = items[position] as BackgroundWrapperListItem<TradingAnalyticsModel>
        item.corners.renderCorners(holder.binding.root)
        holder.setOrderTradingAnalytics(item.content)
        // Set on every bind because holders are recycled and must report the item they currently
        // show.
        holder.itemView.setOnClickListener { clickListener(item.content.analytics) }
    }

    internal class OrderTradingAnalyticsViewHolder(
        val binding: ListItemTradingAnalyticsBinding,
        private val dateFormat: SimpleDateFormat,
        private val instrumentFormatter: InstrumentFormatter
    ) : ViewHolder(binding.root) {

        fun setOrderTradingAnalytics(model: TradingAnalyticsModel) {
            val instrument = model.instrument
            val analytics = model.analytics
            binding.titleView.setText(analytics.title.capitalize())
            binding.summaryView.setText(analytics.summary)
            // Entries dated today use toTimeFormat; any other date uses the day, month and time
            // pattern.
            if (DateUtils.isToday(analytics.date.time)) {
                binding.timeView.setText(analytics.date.toTimeFormat())
            } else {
                binding.timeView.setText(dateFormat.format(analytics.date))
            }
            // When no instrument is resolved, the raw instrument string from the analytics is
            // shown in place of the formatted name.
            if (instrument != null) {
                binding.currencyPairView.setText(instrumentFormatter.getName(instrument))
            } else {
                binding.currencyPairView.setText(analytics.instrument)
            }
            binding.opinionView.setTextVisible(false)
            binding.opinionView.setData(analytics.toOpinionViewData())
        }
    }
}
