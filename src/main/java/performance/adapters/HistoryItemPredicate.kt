package performance.adapters

import app.base.BenefitHistoryEntry

/**
 * Both ids accept only BenefitHistoryEntry items; FIRST and SECOND differ only in id.
 */
class HistoryItemPredicate(val id: Int) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return when (id) {
            0 -> p1 is BenefitHistoryEntry
            else -> p1 is BenefitHistoryEntry
        }
    }

    companion object {
        val FIRST = HistoryItemPredicate(0)
        val SECOND = HistoryItemPredicate(1)
    }
}
