package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel

/**
 * Rows of the swap-free benefit history: an event row is identified by its id, a date separator by
 * its date.
 */
internal object SwapFreeSectionStyle : DiffUtil.ItemCallback<BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>>() {

    override fun areItemsTheSame(
        oldItem: BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>,
        newItem: BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>,
    ): Boolean = when {
        oldItem is BenefitHistoryItemModel.EventItem && newItem is BenefitHistoryItemModel.EventItem ->
            oldItem.benefitHistory.id == newItem.benefitHistory.id
        oldItem is BenefitHistoryItemModel.DateSeparatorItem && newItem is BenefitHistoryItemModel.DateSeparatorItem ->
            oldItem.date == newItem.date
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>,
        newItem: BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>,
    ): Boolean = when {
        oldItem is BenefitHistoryItemModel.EventItem && newItem is BenefitHistoryItemModel.EventItem ->
            oldItem.benefitHistory.let { old ->
                val new = newItem.benefitHistory
                old.login == new.login && old.server == new.server && old.date == new.date &&
                    old.symbol == new.symbol && old.unchargedSwap == new.unchargedSwap
            } && oldItem.accountInfo == newItem.accountInfo
        else -> areItemsTheSame(oldItem, newItem)
    }
}
