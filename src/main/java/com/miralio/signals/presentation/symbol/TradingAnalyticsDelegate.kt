/*
 * Renders TradingAnalytics entries of a mixed-type list as rows with a capitalized title, a
 * relative age and an opinion view, and passes row taps to clickListener. isForViewType claims the
 * positions holding TradingAnalytics, and onCreateViewHolder inflates the row layout.
 * onBindViewHolder casts both the holder and the item, so it relies on being called only for
 * positions this delegate claimed.
 */
package com.miralio.signals.presentation.symbol

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.signals.impl.databinding.ListItemTradingAnalyticsForecastBinding
import com.miralio.signals.presentation.toOpinionViewData
import java.util.Calendar

internal class TradingAnalyticsDelegate : AbsAdapterDelegate<List<Any?>>() {

    var clickListener: (model: TradingAnalytics) -> Unit = {}

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is TradingAnalytics
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemTradingAnalyticsForecastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderTradingAnalyticsViewHolder(binding)
    }

    /**
     * The listener is set again on every bind so a recycled row reports the model it shows now;
     * clickListener is read at tap time, so replacing it also affects rows already bound.
     */
    override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder) = with(holder as OrderTradingAnalyticsViewHolder) {
        val model = items[position] as TradingAnalytics
        holder.setOrderTradingAnalytics(model)
        itemView.setOnClickListener {
            clickListener(model)
        }
    }

    private inner class OrderTradingAnalyticsViewHolder(
        val binding: ListItemTradingAnalyticsForecastBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setOrderTradingAnalytics(model: TradingAnalytics) = with(binding) {
            titleView.text = model.title.capitalize()
            // The age is measured against the clock at bind time with minute resolution, so an
            // item five minutes old reads like "5 minutes ago" and does not update until the row
            // is rebound.
            timeView.text = DateUtils.getRelativeTimeSpanString(
                model.date.time,
                Calendar.getInstance().timeInMillis,
                DateUtils.MINUTE_IN_MILLIS,
            )
            opinionView.setData(model.toOpinionViewData())
        }
    }
}
