/*
 * Carries an account, a benefit measurement, an optional share of total and a hide-balance flag;
 * data-class equality compares all four, and only percentOfTotal is public.
 */
package account.benefit.state

import account.funds.items.FundsViewUtils
import account4.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem
import app.benefit.Measurement

internal data class BenefitDataState(
    private val account: AccountModel?,
    private val benefit: Measurement,
    val percentOfTotal: PercentOfTotal?,
    private val hideBalance: Boolean
): AccountSource {

    /**
     * Each state class here returns this same id, so they are interchangeable by id.
     */
    override fun getId(): Any = AccountSource::class

    override fun createPlaceholder(item: ListItem): Any = newPlaceholder(item)

    override fun shouldDisplay(item: ListItem): Boolean = FundsViewUtils.isSameItem(this, item)

    override fun getSettings(): AccountModel? = account

    override fun toString(): String =
        "Data(account=$account, benefit=$benefit, percentOfTotal=$percentOfTotal, hideBalance=$hideBalance)"

}
