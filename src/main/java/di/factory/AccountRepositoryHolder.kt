package di.factory

import account.AccountRepository

// Both variants hold the repository the same way.
class AccountRepositoryHolder(
  private val accountRepository: AccountRepository,
  variant: Int,
)
