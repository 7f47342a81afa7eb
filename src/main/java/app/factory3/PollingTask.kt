/*
 * Returns the repository's account list unchanged; the CoroutineScope receiver is never used.
 */
package app.factory3

import account4.AccountModel
import accounts.AccountRepository
import kotlinx.coroutines.CoroutineScope

internal object PollingTask {
  internal suspend fun CoroutineScope.PollingTask(repository: AccountRepository): List<AccountModel> {
    return repository.getAccounts()
  }
}
