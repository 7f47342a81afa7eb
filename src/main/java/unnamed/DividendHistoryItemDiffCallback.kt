package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.miralio.core.utils.DateUtils
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem

/**
 * Dividend rows are the same item when their position ids match, date headers when they fall on
 * the same day; a header never matches a dividend row. Contents always count as changed, and the
 * fresh payload lets the item animator rebind the existing holder instead of swapping it.
 */
internal object DividendHistoryItemDiffCallback : DiffUtil.ItemCallback<DividendHistoryItem>() {

    override fun areItemsTheSame(oldItem: DividendHistoryItem, newItem: DividendHistoryItem): Boolean = when {
        oldItem is DividendHistoryItem.DividendItem && newItem is DividendHistoryItem.DividendItem ->
            oldItem.dividend.positionId == newItem.dividend.positionId
        oldItem is DividendHistoryItem.DateSeparatorItem && newItem is DividendHistoryItem.DateSeparatorItem ->
            DateUtils.isSameDay(oldItem.date, newItem.date)
        else -> false
    }

    override fun areContentsTheSame(oldItem: DividendHistoryItem, newItem: DividendHistoryItem): Boolean = false

    override fun getChangePayload(oldItem: DividendHistoryItem, newItem: DividendHistoryItem): Any = Any()
}
