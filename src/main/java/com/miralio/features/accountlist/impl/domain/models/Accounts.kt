/*
 * Wraps a list of account models as an immutable collection. Every change, such as add, remove,
 * replace, an equity update or crypto and partner removal, returns a new copy instead of altering
 * the list. The views for demo, real, active and archived accounts all go through the private sort
 * by number first. Accounts are matched by number throughout.
 */
package com.miralio.features.accountlist.impl.domain.models

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getActiveAccounts
import com.miralio.android.pa.domain.interactor.model.account.getArchivedAccounts
import com.miralio.android.pa.domain.interactor.model.account.removeCryptoAccounts
import com.miralio.android.pa.domain.interactor.model.account.removePartnerAccounts

data class Accounts(private val list: List<AccountModel>) {
    constructor(vararg accounts: AccountModel) : this(accounts.toList())

    val firstOrNull: AccountModel?
        get() = list.firstOrNull()

    /**
     * No account is passed to the sort here, so the list is ordered by number before the archived
     * filter runs.
     */
    val onlyArchived: Accounts
        get() = copy(list = getSortedSequence().toList().getArchivedAccounts())

    val onlyActive: Accounts
        get() = copy(list = getSortedSequence().toList().getActiveAccounts())

    val size: Int
        get() = list.size

    // Sorted by number, with the currently selected account moved to the front
    private fun getSortedSequence(
        currentSelectedAccount: AccountModel = AccountModel.createEmpty()
    ): Sequence<AccountModel> = list.asSequence()
        .sortedBy { it.number }
        .sortedByDescending { it.number == currentSelectedAccount.number }

    fun add(account: AccountModel) = copy(list = list + account)

    /**
     * Example: numbers 3, 1, 2 with 2 selected sort to 2, 1, 3, because the second sort is stable.
     * The filters then keep only demo accounts that are active and not hidden, in that order.
     */
    fun getOnlyDemo(currentSelectedAccount: AccountModel) = copy(
        list = getSortedSequence(currentSelectedAccount)
            .filter { it.isDemo() }
            .filter { it.isStatus(AccountStatus.Active) }
            .filter { !it.isHidden }
            .toList()
    )

    fun getOnlyReal(currentSelectedAccount: AccountModel) = copy(
        list = getSortedSequence(currentSelectedAccount)
            .filter { it.isReal }
            .filter { it.isStatus(AccountStatus.Active) }
            .filter { !it.isHidden }
            .toList()
    )

    fun getSortedList(
        currentSelectedAccount: AccountModel = AccountModel.createEmpty()
    ): List<AccountModel> = getSortedSequence(currentSelectedAccount).toList()

    /**
     * Only the number is compared, so an entry with the same number but different other fields
     * still counts as present.
     */
    fun has(account: AccountModel) = list.any { it.number == account.number }

    fun isEmpty() = list.isEmpty()

    /**
     * Drops every entry whose number matches, including duplicates, and returns an equal copy when
     * nothing matches.
     */
    fun remove(account: AccountModel) =
        copy(list = list.filter { account.number != it.number })

    fun removeCryptoAccounts() = copy(list = list.removeCryptoAccounts())

    fun removePartnerAccounts() = copy(list = list.removePartnerAccounts())

    /**
     * The new account is appended at the end, not placed where the old one was; the sorted views
     * reorder it later.
     */
    fun replace(old: AccountModel, new: AccountModel) =
        remove(old).add(new)

    /**
     * Updates equity on each entry with the same number and leaves all other fields unchanged.
     */
    fun setEquityFor(accountModel: AccountModel, equity: Double): Accounts {
        val updateAccounts = list.map {
            if (accountModel.number == it.number) it.copy(equity = equity) else it
        }
        return copy(list = updateAccounts)
    }

    companion object {
        private val EMPTY = Accounts()

        fun createEmpty(): Accounts = EMPTY
    }
}
