/*
 * Starts three jobs in a scope supplied by the caller: the account info fetch, the balance fetch
 * and the user-events subscription. It then listens for account update events and turns each one
 * into a fresh Account2 snapshot in the repository's state flow.
 */
package app.account2

import app.account.data.AccountUpdateData
import app.instrument.Account2
import app.result.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountSubscriptionLambda(private val repository: AccountInfoRepository) {
    /**
     * Returns once everything is launched; the jobs belong to the given scope. An exception from
     * either fetch is rethrown by the repository and, through these launches, fails that scope.
     */
    suspend fun subscribeToSpec(scope: CoroutineScope) {
        val logger = repository.logger

        // Both fetches run concurrently under the logger context, while the subscription at mode 2
        // runs without it; the fetched values are discarded here.
        scope.launch(UiHelpers.loggerContext(logger, logger)) {
            launch { UserEventsSubscribeLambda(repository, 0).run() }
            launch { UserEventsSubscribeLambda(repository, 1).run() }
        }

        scope.launch {
            UserEventsSubscribeLambda(repository, 2).run()
        }

        logger.logVerbose("subscribeToSpec")

        repository.baseProvider.listenEvents(
            AccountInfoRepository.TAG,
            AccountInfoTypeToken().type
        )
            .onEach { event ->
                onAccountUpdate(event)
            }
            .launchIn(scope)
    }

    /**
     * The number and the demo flag come from the local model, with isDemo set to the inverse of
     * isReal. Balance, margin, margin call level, currency and leverage come from the event.
     */
    suspend fun onAccountUpdate(dataAccount: AccountUpdateData) {
        val stateFlow = repository.accountStateFlow
        val accountModel = repository.account

        stateFlow.value = Account2(
            number = accountModel.number,
            isDemo = !accountModel.isReal,
            balance = dataAccount.balance.balance,
            margin = dataAccount.balance.margin,
            marginCallLevel = dataAccount.settings.marginCallLevel,
            currency = dataAccount.settings.currency,
            leverage = dataAccount.settings.leverage
        )
    }
}
