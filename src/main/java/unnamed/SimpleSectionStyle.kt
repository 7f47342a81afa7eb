package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel

/**
 * Rows of the simple benefit history: an event row is identified by its order id, a date separator
 * by its date.
 */
internal object SimpleSectionStyle : DiffUtil.ItemCallback<BenefitHistoryItemModel<SimpleBenefitHistoryEvent>>() {

    override fun areItemsTheSame(
        oldItem: BenefitHistoryItemModel<SimpleBenefitHistoryEvent>,
        newItem: BenefitHistoryItemModel<SimpleBenefitHistoryEvent>,
    ): Boolean = when {
        oldItem is BenefitHistoryItemModel.EventItem && newItem is BenefitHistoryItemModel.EventItem ->
            oldItem.benefitHistory.orderId == newItem.benefitHistory.orderId
        oldItem is BenefitHistoryItemModel.DateSeparatorItem && newItem is BenefitHistoryItemModel.DateSeparatorItem ->
            oldItem.date == newItem.date
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: BenefitHistoryItemModel<SimpleBenefitHistoryEvent>,
        newItem: BenefitHistoryItemModel<SimpleBenefitHistoryEvent>,
    ): Boolean = when {
        oldItem is BenefitHistoryItemModel.EventItem && newItem is BenefitHistoryItemModel.EventItem ->
            oldItem.benefitHistory.let { old ->
                val new = newItem.benefitHistory
                old.login == new.login && old.server == new.server && old.time == new.time && old.value == new.value
            } && oldItem.accountInfo == newItem.accountInfo
        else -> areItemsTheSame(oldItem, newItem)
    }
}
