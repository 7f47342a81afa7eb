/*
 * Turns the repository's Rx lookup of one account into a suspend call that returns the emitted
 * account.
 */
package account3

import accounts.AccountRepository
import kotlinx.coroutines.rx2.await

class AccountFetcher(private val accountRepository: AccountRepository) {
    suspend fun fetchAccount(accountId: String): Account {
        val accountSingle = accountRepository.getAccount(accountId)
        return accountSingle.await()
    }
}
