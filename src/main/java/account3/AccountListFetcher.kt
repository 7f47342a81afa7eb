/*
 * Returns all repository accounts as a new list sorted by ascending id; sortedBy keeps the
 * existing order of accounts with equal ids.
 */
package account3

import accounts.AccountRepository

class AccountListFetcher(private val accountRepository: AccountRepository) {
    suspend fun fetchAccounts(): List<Account> {
        val accounts = accountRepository.fetchAccounts()
        return accounts.sortedBy { it.id }
    }
}
