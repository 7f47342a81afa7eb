/*
 * Wraps an account and its balance-hiding flag as a list item whose id comes from the account
 * number.
 */
package performance.account.adapters

import account.funds.items.FundsViewUtils
import account4.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem

data class DiffableAccountModel(
    val account: AccountModel,
    val hideBalance: Boolean
) : ListItem {
    override fun hasSameContent(other: ListItem): Boolean {
        return FundsViewUtils.isSameItem(this, other)
    }

    override fun getChangePayload(other: ListItem): Any? {
        FundsViewUtils.validateOther(other)
        return null
    }

    /**
     * For number "123" the key is "DiffableAccountModel:123", so two items for the same account
     * share one id.
     */
    val key: String = this.javaClass.simpleName + ":" + account.number

    override fun getId(): Any {
        return key
    }

}
