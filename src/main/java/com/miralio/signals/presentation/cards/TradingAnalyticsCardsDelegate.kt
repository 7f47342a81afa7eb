/*
 * Turns TradingAnalyticsModel items in a mixed RecyclerView list into analytics cards. The adapter
 * picks this delegate through isForViewType, inflates a card in onCreateViewHolder, then binds it
 * in onBindViewHolder. Binding fills the holder and sends row clicks to clickListener with the
 * item's analytics. ViewHolder is inner because it reads isDarkThemeOn.
 */
package com.miralio.signals.presentation.cards

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.toTimeFormat
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.signals.impl.databinding.ListItemTradingAnalyticsCardBinding
import trading.analytics.TradingAnalyticsModel
import com.miralio.signals.presentation.toOpinionViewData
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.squareup.picasso.Picasso

class TradingAnalyticsCardsDelegate(
    private val instrumentFormatter: InstrumentFormatter,
    private val isDarkThemeOn: Boolean
) : AbsAdapterDelegate<List<*>>() {

    /**
     * Read when a click happens, not at bind time, so it can be reassigned after rows are bound;
     * the default ignores clicks.
     */
    var clickListener: (TradingAnalytics) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ListItemTradingAnalyticsCardBinding.inflate(layoutInflater, parent, false),
            instrumentFormatter
        )
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        return items[position] is TradingAnalyticsModel
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException if the holder was not created by this delegate.
        holder as ViewHolder
        val model = items[position] as TradingAnalyticsModel
        holder.populate(model)
        holder.itemView.setOnClickListener { clickListener(model.analytics) }
    }

    inner class ViewHolder(
        val binding: ListItemTradingAnalyticsCardBinding,
        val formatter: InstrumentFormatter
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun populate(model: TradingAnalyticsModel) = with(binding) {
            val analytics: TradingAnalytics = model.analytics
            val instrument: Instrument? = model.instrument
            Picasso.get()
                .load(if (isDarkThemeOn) analytics.darkImageSmall else analytics.lightImageSmall)
                .into(imageView)
            // The time is shown only for today's analytics; otherwise it is cleared so a recycled
            // card keeps no earlier time.
            if (DateUtils.isToday(analytics.date.time)) {
                timeView.text = analytics.date.toTimeFormat()
            } else {
                timeView.text = null
            }
            // Everything before the first colon becomes the instrument name, so "XYZ: Rising."
            // becomes "<name>: Rising". A title without a colon keeps its text and only loses
            // trailing periods.
            summaryView.text = analytics
                .title
                .replaceBefore(":", instrument?.let { formatter.getName(it) }
                    ?: analytics.instrument)
                .trimEnd('.')
            opinionView.setData(analytics.toOpinionViewData())
        }
    }
}
