/*
 * Wraps one AccountRepository, exposed as the public accountRepository property.
 */
package account3

import accounts.AccountRepository

class AccountRepositoryHolder(
    val accountRepository: AccountRepository
)
