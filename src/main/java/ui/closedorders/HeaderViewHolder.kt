/*
 * Binds a day header with a date label and the day's total profit, which is redacted when balance
 * hiding is on.
 */
package ui.closedorders

import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.terminal.impl.databinding.ListItemClosedOrderHeaderBinding
import formatting.formatDateWithPattern
import formatting.formatSignedWithSuffix
import formatting.relativeDays
import app.balance.GroupHeader
import styling.toggleTextRedactionStyle
import java.util.Date

class HeaderViewHolder(
    private val binding: ListItemClosedOrderHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val dayMonthFormat = "dd MMMM"
    private val fullDateFormat = "dd/MM/yyyy"

    fun bind(item: GroupHeader) = with(binding) {
        val date = item.date

        // dates within the last two days (in milliseconds) get a relative day label
        nameView.text = if (Date().time - date.time <= 172800000L) {
            "${date.relativeDays()}, ${date.formatDateWithPattern(dayMonthFormat)}"
        } else {
            date.formatDateWithPattern(fullDateFormat)
        }

        amountView.apply {
            toggleTextRedactionStyle(item.isHideBalanceEnabled)
            // A null totalProfit sets the text to null, which clears any amount left from a
            // recycled row.
            text = item.totalProfit?.let { totalProfit ->
                totalProfit.formatSignedWithSuffix(
                    itemView.context,
                    item.currency,
                    item.isHideBalanceEnabled.not(),
                )
            }
        }
    }
}
