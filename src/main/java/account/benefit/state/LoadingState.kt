/*
 * Wraps one optional account, which getSettings returns. Because its id equals that of the sibling
 * states, it is interchangeable with them by id, and its toString starts with Loading.
 */
package account.benefit.state

import account.funds.items.FundsViewUtils
import account4.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem

internal data class LoadingState(
    private val account: AccountModel?
): AccountSource {

    override fun getId(): Any = AccountSource::class

    override fun createPlaceholder(item: ListItem): Any = newPlaceholder(item)

    override fun shouldDisplay(item: ListItem): Boolean = FundsViewUtils.isSameItem(this, item)

    override fun getSettings(): AccountModel? = account

    override fun toString(): String = "Loading(account=$account)"
}
