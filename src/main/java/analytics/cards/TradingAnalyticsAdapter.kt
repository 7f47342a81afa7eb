/*
 * Renders each TradingAnalyticsModel in a mixed List<Any> as a card. isForViewType claims the
 * positions that hold a model. onCreateViewHolder inflates the card layout into a
 * TradingAnalyticsViewHolder that keeps this adapter, and onBindViewHolder reads the image choice
 * and loader back through that reference. A click hands the bound model to onItemClick.
 */
package analytics.cards

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ItemDelegate
import com.miralio.android.pa.R
import trading.analytics.TradingAnalyticsModel
import images.ImageLoader
import app.support2.BaseViewHolder
import text.formatTime
import trends.toTrendIndicator
import ui.viewbinding.WidgetViewBinding

class TradingAnalyticsAdapter(
    val useFullName: Boolean,
    val imageLoader: ImageLoader) : ItemDelegate<List<Any>>() {

    var onItemClick: (TradingAnalyticsModel) -> Unit = {}

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is TradingAnalyticsModel

    override fun onBindViewHolder(position: Int, items: List<Any>, holder: BaseViewHolder) {
        val model = items[position] as TradingAnalyticsModel
        val binding = (holder as TradingAnalyticsViewHolder).binding
        val adapter = holder.adapter
        val analytics = model.analytics
        val instrument = model.instrument
        // When useFullName is true the small dark image is loaded, otherwise the small light one.
        val imageUrl = if (adapter.useFullName) analytics.darkImageSmall else analytics.lightImageSmall

        adapter.imageLoader.loadImage(binding.imageView, imageUrl) {
            circleCrop()
        }

        // The time shows only for analytics dated today. Otherwise it is cleared so a recycled
        // card does not keep an earlier item's time.
        if (DateUtils.isToday(analytics.date.time)) {
            binding.timeView.text = analytics.date.formatTime()
        } else {
            binding.timeView.text = null
        }

        // Everything before the first colon becomes the instrument's display name, or
        // analytics.instrument when there is no instrument. A title with no colon stays unchanged.
        // Dots are then trimmed from both ends, so "ABC: up." becomes "Name: up".
        binding.summaryView.text = analytics.title
            .replaceBefore(":", instrument?.displayName ?: analytics.instrument)
            .trim { it == '.' }

        binding.opinionView.setData(analytics.toTrendIndicator())

        // The listener is set again on each bind so a recycled view reports its current model.
        holder.itemView.setOnClickListener { onItemClick(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WidgetViewBinding.bind(inflater.inflate(R.layout.list_item_trading_analytics_card, parent, false))
        return TradingAnalyticsViewHolder(this, binding)
    }
}
