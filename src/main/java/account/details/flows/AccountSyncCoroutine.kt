package account.details.flows

import account4.AccountModel
import di.factory.AccountRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every value of the flow for the account model's number into the collector.
 */
suspend fun syncAccount(
    collector: FlowCollector<Any?>,
    accountModel: AccountModel,
    holder: AccountRepositoryHolder,
) {
    // Suspends until the account flow completes or the collector is cancelled.
    collector.emitAll(io.sentry.config.a_2.r(holder.repository.forAccount(accountModel.number)))
}
