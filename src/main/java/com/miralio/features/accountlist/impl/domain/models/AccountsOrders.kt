/*
 * Holds order entries per account without changing its list in place: add, removeFor and
 * replaceFor each return a new AccountsOrders. Filter properties pick subsets by account status
 * and visibility, and lookups match by account number.
 */
package com.miralio.features.accountlist.impl.domain.models

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

data class AccountsOrders(
    private val list: List<AccountOrder>,
) {

    /**
     * Sums ordersCount over all entries, while size counts the entries themselves.
     */
    val count: Int
        get() = list.sumBy { it.ordersCount }

    val size: Int
        get() = list.size

    val hasMoreThanMaxAmount: Boolean
        get() = list.any { it.isMoreThanMaxAmountPerPage() }

    /**
     * Archived or hidden accounts of any type; an active hidden account appears only here, never
     * in onlyForDemo or onlyForReal.
     */
    val onlyForArchived: AccountsOrders
        get() = AccountsOrders(
            list.asSequence()
                .filter { it.accountModel.isStatus(AccountStatus.Archived) || it.accountModel.isHidden }
                .toList()
        )

    val onlyForDemo: AccountsOrders
        get() = AccountsOrders(
            list.asSequence()
                .filter { it.accountModel.isDemo() }
                .filter { it.accountModel.isStatus(AccountStatus.Active) }
                .filter { !it.accountModel.isHidden }
                .toList()
        )

    val onlyForReal: AccountsOrders
        get() = AccountsOrders(
            list.asSequence()
                .filter { it.accountModel.isReal }
                .filter { it.accountModel.isStatus(AccountStatus.Active) }
                .filter { !it.accountModel.isHidden }
                .toList()
        )

    fun add(accountOrder: AccountOrder) = AccountsOrders(list + accountOrder)

    fun forEach(onItem: (AccountOrder) -> Unit) {
        list.forEach { onItem(it) }
    }

    /**
     * First entry with the same number, or an empty AccountOrder instead of null when none
     * matches.
     */
    fun getFor(account: AccountModel): AccountOrder =
        list.firstOrNull { it.accountModel.number == account.number }
            ?: AccountOrder.createEmpty()

    fun removeFor(account: AccountModel) =
        AccountsOrders(list.filterNot { it.accountModel.number == account.number })

    /**
     * Drops every entry with old's number, then appends new last, so its position in the list
     * changes.
     */
    fun replaceFor(old: AccountModel, new: AccountOrder) =
        removeFor(old).add(new)

    constructor(vararg accountsOrder: AccountOrder) : this(accountsOrder.toList())

    companion object {
        // Every createEmpty call returns this one shared empty instance.
        private val EMPTY = AccountsOrders(emptyList())

        fun createEmpty() = EMPTY
    }
}
