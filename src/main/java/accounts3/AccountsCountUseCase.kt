/*
 * Returns how many items are collected from the repository's observed accounts flow after it is
 * wrapped by ComposeUtils.toSharedFlow and FlowAdapter; toList suspends until that flow completes.
 */
package accounts3

import account.repository.AccountRepository
import kotlinx.coroutines.flow.toList
import velvedex.FlowAdapter
import io.sentry.config.ComposeUtils

class AccountsCountUseCase(
    private val accountsRepository: AccountRepository
) {
    suspend fun countAccounts(): Int {
        return FlowAdapter(ComposeUtils.toSharedFlow(accountsRepository.observeAccounts()), 4).toList().size
    }
}
