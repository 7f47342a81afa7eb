package performance.adapters

import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel

/**
 * Both ids accept only BenefitHistoryItemModel.EventItem items; FIRST and SECOND differ only in id.
 */
class HistoryItemPredicate(val id: Int) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return when (id) {
            0 -> p1 is BenefitHistoryItemModel.EventItem<*>
            else -> p1 is BenefitHistoryItemModel.EventItem<*>
        }
    }

    companion object {
        val FIRST = HistoryItemPredicate(0)
        val SECOND = HistoryItemPredicate(1)
    }
}
