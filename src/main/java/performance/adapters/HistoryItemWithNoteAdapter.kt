/*
 * Shows a history of PositionRecord entries split by date headers, using view type 0 for
 * BenefitHistoryEntry and 1 for the rest, which binding expects to be DateBenefit. The holder is
 * cast according to the item's class, so getItemViewType and onCreateViewHolder must keep the same
 * numbering. Entries are expected to be paired with HistoryItemDiffCallback.SECOND, which compares
 * PositionRecord.id. Section backgrounds use HistoryItemPredicate.SECOND.
 */
package performance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.benefits.PositionRecord
import app.base.BaseState
import app.base.BenefitHistoryEntry
import app.base.DateBenefit
import app.compose5.AbstractValueDecoder
import app.compose5.UiUtils
import app.flow13.CoroutineDispatchers
import app.lazy.SafeException
import app.theme5.Formatters
import app.ui.format.MoneyFormat
import com.miralio.android.uikit.widgets.badge.BadgeModel
import ui.section.SectionBackgroundAdapter
import app.ui.viewholder.SavingsBenefitDateViewHolder
import app.ui.viewholder.SwapFreeBenefitEventViewHolder
import java.util.Locale

class HistoryItemWithNoteAdapter(diffCallback: DiffUtil.ItemCallback<BaseState>, dispatcherSupplier: CoroutineDispatchers) :
    SectionBackgroundAdapter(diffCallback, dispatcherSupplier) {
    /**
     * Read only during binding; changing it does not rebind rows already on screen.
     */
    var amountsHidden: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                SwapFreeBenefitEventViewHolder(inflater, parent)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                SavingsBenefitDateViewHolder(inflater, parent)
            }


        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position is skipped without touching the holder.
        val item = getItem(position) as BaseState? ?: return
        if (item is DateBenefit) {
            val b = (holder as SavingsBenefitDateViewHolder).binding
            b.dateView.text = Formatters.formatDate(item.date)
        } else if (item is BenefitHistoryEntry) {
            val b = (holder as SwapFreeBenefitEventViewHolder).binding
            val context = b.container.context
            val order = (item.benefitHistory as PositionRecord)
            b.actionView.text = order.symbol
            b.detailView.model = BadgeModel.Text(order.server.uppercase(Locale.ROOT), BadgeModel.Text.Indicator.Hidden)
                // Detail present with a non-blank accountName shows that name; detail present
                // without one shows "#", the account number, a space and the account type name,
                // e.g. "#1234 " plus the type name; detail null shows "#" plus the position
                // ticket.
                b.contentView.text = item.detail?.run {
                    accountName?.takeIf { it.isNotBlank() } ?: "#"+accountNumber+" " +UiUtils.getAccountTypeName(accountType, context)
                } ?: "#" + order.ticket
            // The header shows the position volume formatted as money, with no leading "+" sign.
            b.headerView.text = Formatters.formatWithCurrency(order.volume, MoneyFormat)
            AbstractValueDecoder.applyCardStyle(b.headerView, amountsHidden = amountsHidden)
            applyItemBackground(
                holder.itemView,
                position,
                b.footerView,
                HistoryItemPredicate.SECOND
            )
        } else {
            // Items of any other class stop binding with an exception.
            throw SafeException(0)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BenefitHistoryEntry) 0 else 1
    }
}
