/*
 * Shows a history of OrderRecord entries split by date headers, with two view types: 0 for
 * BenefitHistoryEntry rows and 1 for everything else, which binding expects to be DateBenefit.
 * getItemViewType and onCreateViewHolder must agree on these numbers, because onBindViewHolder
 * casts the holder according to the item's class. Event rows are expected to be paired with
 * HistoryItemDiffCallback.FIRST, which keys entries by OrderRecord.orderId. Section backgrounds
 * and dividers come from SectionBackgroundAdapter through HistoryItemPredicate.FIRST.
 */
package performance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.benefits.OrderRecord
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
import app.ui.viewholder.SavingsBenefitEventViewHolder
import java.util.Locale

class HistoryItemAdapter(diffCallback: DiffUtil.ItemCallback<BaseState>, dispatcherSupplier: CoroutineDispatchers) :
    SectionBackgroundAdapter(diffCallback, dispatcherSupplier) {

    /**
     * Read only while binding, so a new value reaches only rows that are bound after it is set.
     */
    var amountsHidden: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                SavingsBenefitEventViewHolder(inflater, parent)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                SavingsBenefitDateViewHolder(inflater, parent)
            }


        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position leaves the holder as it is.
        val item = getItem(position) as BaseState? ?: return
        if (item is DateBenefit) {
            val b = (holder as SavingsBenefitDateViewHolder).binding
            b.dateView.text = Formatters.formatDate(item.date)
        } else if (item is BenefitHistoryEntry) {
            val b = (holder as SavingsBenefitEventViewHolder).binding
            val context = b.rootView.context
            val order = (item.benefitHistory as OrderRecord)
            b.flagView.model = BadgeModel.Text(order.server.uppercase(Locale.ROOT), BadgeModel.Text.Indicator.Hidden)
            // When detail is present, a non-blank accountName wins, otherwise the account type
            // name; when detail is null, accountName stays null.
            val accountName = item.detail?.let {
                it.accountName?.takeIf { name -> name.isNotBlank() }
                    ?: UiUtils.getAccountTypeName(it.accountType, context)
            }
            val ticket = "#" + order.ticket
            // With name "Main" and ticket 42 the title is "Main" and the subtitle "#42"; without
            // detail the title is "#42" and the subtitle is empty.
            b.titleView.text = accountName ?: ticket
            b.subtitleView.text = if (accountName == null) "" else ticket
            b.amountView.text = Formatters.formatShortTime(order.time)
            b.valueView.text = "+" + Formatters.formatWithCurrency(order.price, MoneyFormat)
            AbstractValueDecoder.applyCardStyle(b.valueView, amountsHidden = amountsHidden)
            applyItemBackground(
                holder.itemView,
                position,
                b.dividerView,
                HistoryItemPredicate.FIRST
            )
        } else {
            // Any item that is neither a date nor an entry stops binding with an exception.
            throw SafeException(0)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BenefitHistoryEntry) 0 else 1
    }
}
