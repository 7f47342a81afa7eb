/*
 * Holds a card's binding and the adapter that created it, which binding reads from.
 */
package analytics.cards

import app.support2.BaseViewHolder
import ui.viewbinding.WidgetViewBinding

class TradingAnalyticsViewHolder(
    val adapter: TradingAnalyticsAdapter,
    val binding: WidgetViewBinding) : BaseViewHolder(binding.root)
