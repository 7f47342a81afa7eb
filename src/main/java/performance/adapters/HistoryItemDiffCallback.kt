/*
 * Decides which history rows DiffUtil treats as the same item, with two shared instances that
 * differ by id. FIRST (id 0) matches entries by OrderRecord.orderId, while SECOND matches them by
 * PositionRecord.id. Date headers in both match when DateUtils.isSameDate holds, and an entry is
 * never matched with a date.
 */
package performance.adapters

import androidx.recyclerview.widget.DiffUtil
import app.account.benefits.OrderRecord
import app.account.benefits.PositionRecord
import app.base.BaseState
import app.base.BenefitHistoryEntry
import app.base.DateBenefit
import app.theme5.DateUtils

class HistoryItemDiffCallback(val id: Int) : DiffUtil.ItemCallback<BaseState>() {

    override fun getChangePayload(oldItem: BaseState, newItem: BaseState): Any? {
        return when (id) {
            // The payload is a fresh non-null object, so it is never equal to another payload.
            0 -> Any()
            else -> super.getChangePayload(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: BaseState, newItem: BaseState): Boolean {
        // Every matched pair counts as unchanged, so DiffUtil sends no change update for it and
        // does not ask for a payload.
        return true
    }

    override fun areItemsTheSame(oldItem: BaseState, newItem: BaseState): Boolean {
        return when (id) {
            0 -> when {
                oldItem is BenefitHistoryEntry && newItem is BenefitHistoryEntry ->
                    (oldItem.benefitHistory as OrderRecord).orderId == (newItem.benefitHistory as OrderRecord).orderId
                oldItem is DateBenefit && newItem is DateBenefit -> DateUtils.isSameDate(oldItem.date, newItem.date)
                else -> false
            }
            else -> when {
                oldItem is BenefitHistoryEntry && newItem is BenefitHistoryEntry ->
                    (oldItem.benefitHistory as PositionRecord).id == (newItem.benefitHistory as PositionRecord).id
                oldItem is DateBenefit && newItem is DateBenefit -> DateUtils.isSameDate(oldItem.date, newItem.date)
                else -> false
            }
        }
    }

    companion object {
        val FIRST = HistoryItemDiffCallback(0)
        val SECOND = HistoryItemDiffCallback(1)
    }
}
