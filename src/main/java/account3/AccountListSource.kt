/*
 * For each account list the repository emits, emits the first account that passes the filter, or
 * null if none pass; refresh is passed to the repository unchanged.
 */
package account3

import accounts.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountListSource(private val accountRepository: AccountRepository) {

    fun accountFlow(filter: (Account) -> Boolean, refresh: Boolean): Flow<Account?> {
        return accountRepository.accountsFlow(refresh)
            .map { accounts -> accounts.filter(filter) }
            .map { it.firstOrNull() }
    }
}
