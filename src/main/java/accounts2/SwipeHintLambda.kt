/*
 * Selector 0 only selects the given account. Otherwise it takes the first ordered account for
 * Account.NONE. If the stored first-open flag is still true and the archived type is shown, it
 * waits 500 ms, archives that account and then clears the flag.
 */
package accounts2

import account.Account
import filter.AccountType
import kotlinx.coroutines.delay
import ordering.AccountsOrder
import util.orderedAccounts

internal suspend fun AccountsListViewModel.`-swipeHintLambda`(
    value: Int,
    account: Account?
) {
    if (value == 0) {
        selectAccount(account)
        return
    }
    val storage = swipeHintStorage
    val the = AccountsOrder.of(
        orderedAccounts(systemOrdersGroup.accountsFor(Account.NONE).toList())
    ).accounts.firstOrNull()
    val shouldShow = storage.preferences.getBoolean("ACCOUNTS_LIST_SHOULD_SHOW_SWIPE_FOR_FIRST_OPEN", true)
    if (shouldShow && the != null && accountTypeState.value == AccountType.ARCHIVED) {
        delay(timeMillis = 500L)
        archiveAccountUseCase(the)
        // The flag is cleared only after archiving, so a cancellation during the delay leaves it
        // set for a later call.
        storage.preferences.putBoolean("ACCOUNTS_LIST_SHOULD_SHOW_SWIPE_FOR_FIRST_OPEN", false)
    }
}
