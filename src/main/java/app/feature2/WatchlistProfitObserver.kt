/*
 * Acts as a flow-collector block for one watchlist row. kind chooses how value is read. With 0,
 * value is a Quote, and its bid is formatted for the model's instrument. Any other kind reads
 * value as a Pair of profit and a neutral flag, which drive the label, text colour and gradient.
 * The casts are unchecked, so a mismatched kind and flow throws ClassCastException inside the
 * collector.
 */
package app.feature2

import app.config5.setGradientColor
import app.instrument.Quote
import app.market3.formatPrice
import app.theme5.Formatters
import app.theme5.ThemeUtils
import watchlist.WatchListItem
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope

class WatchlistProfitObserver(
    private val holder: WatchlistItemViewHolder,
    private val model: WatchListItem,
    private val kind: Int,
) : (CoroutineScope, Any?) -> Unit {

    override fun invoke(scope: CoroutineScope, value: Any?) {
        when (kind) {
            0 -> {
                val quote = value as Quote
                holder.binding.bidText.text = formatPrice(quote.bid, model.instrument)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val (profit, isNeutral) = value as Pair<Double, Boolean>
                val binding = holder.binding
                val itemView = holder.itemView
                // Zero counts as profit. The amount is shown unsigned, followed by the currency,
                // so -12.5 shows 12.5 under the loss label.
                binding.profitView.text = itemView.context.getString(
                    if (profit >= 0.0) R.string.watchlist_view_label_profit else R.string.watchlist_view_label_loss,
                    "${Formatters.formatAmount(Formatters.absAmount(profit))} ${model.currency}",
                )
                // A neutral flag overrides the sign-based colour.
                binding.profitView.setTextColor(
                    if (isNeutral) {
                        ThemeUtils.resolveColor(itemView, R.attr.color_text_primary, -65281)
                    } else {
                        Formatters.profitColor(profit, itemView.context)
                    }
                )
                // The order matters: neutral wins before the sign is checked, so a neutral loss
                // still gets the default background.
                binding.profitGradientView.setGradientColor(
                    ThemeUtils.resolveColor(
                        binding.root,
                        when {
                            isNeutral -> R.attr.color_background_default
                            profit >= 0.0 -> R.attr.color_success_ultralight
                            else -> R.attr.color_error_ultralight
                        },
                        -65281,
                    )
                )
            }
        }
    }
}
