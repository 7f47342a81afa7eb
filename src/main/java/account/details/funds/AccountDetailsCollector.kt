/*
 * Picks, for each account that arrives, the flow feeding one section of the account details
 * screen, and emits every value of that flow into the downstream collector. The view model passes
 * it to `transformLatest`, so a newer account cancels the `emitAll` still running for the previous
 * one. `caseIndex` is fixed when the object is built and selects the branch. Cases 0 and 1 pair a
 * `DoubleFlowEmitter` for the account with transformed market observations. Case 2 reads the
 * balance repository, and every other index reads order updates unless the account type is PM.
 */
package account.details.funds

import account4.AccountModel
import account.model.AccountStatusPm
import accountflow.AccountStateTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import exd.flow.DoubleFlowEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import mapping.MappedFlow
import market.data.MarketDataSource
import marketflow.AccountMarketTransform
import suspension.FlowAdapterSuspend

/** Switches each selected account to the flow that feeds one of the account details sections. */
class AccountDetailsCollector(
    private val caseIndex: Int,
    private val viewModel: AccountDetailsViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Every branch casts `item` to `AccountModel`, so any other item throws `ClassCastException`.
     * `emitAll` suspends until the chosen source completes or `transformLatest` cancels it.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, item: Any?) {
        when (caseIndex) {
            // Cases 0 and 1 differ only in their numbers: 26 or 27 for `AccountMarketTransform`,
            // and 0 or 1 for `DoubleFlowEmitter`. The view model uses case 0 for the summary and
            // case 1 for the totals.
            0 -> {
                val account = item as AccountModel
                val marketSource = viewModel.accountDetailsMarketInteractor.marketSource
                val orderEvents = MarketDataSource.wrap(
                    marketSource.observe().transformLatest(AccountMarketTransform(3, null, 26))
                )
                val flowFactory = DoubleFlowEmitter(account, null, 0)
                val source = j22.d0_2(flowFactory, orderEvents)
                collector.emitAll(source)
            }
            1 -> {
                val account = item as AccountModel
                val marketSource = viewModel.accountDetailsMarketInteractor.marketSource
                val orderEvents = MarketDataSource.wrap(
                    marketSource.observe().transformLatest(AccountMarketTransform(3, null, 27))
                )
                val flowFactory = DoubleFlowEmitter(account, null, 1)
                val source = j22.d0_2(flowFactory, orderEvents)
                collector.emitAll(source)
            }
            2 -> {
                val account = item as AccountModel
                // An id that is not a whole number, such as "12a", gives null here and gets
                // flowOf(0.0) instead of a repository balance.
                val accountId = account.id.toLongOrNull()
                val source = if (accountId != null) {
                    // The balance flow is keyed by the parsed id, so an id of "42" observes
                    // balance 42L.
                    viewModel.exdBalanceRepository.observeBalance(accountId)
                } else {
                    flowOf(0.0)
                }
                collector.emitAll(source)
            }
            else -> {
                val account = item as AccountModel
                val orderInteractor = viewModel.orderInteractor
                // PM accounts get a flow built from `FlowAdapterSuspend` and never subscribe to
                // connection updates. Other accounts map those updates through `MappedFlow` and
                // `AccountStateTransform`.
                val source = if (account.type == AccountStatusPm.PM) {
                    flow(FlowAdapterSuspend(2, null, 1))
                } else {
                    val orderHistory = orderInteractor.kindWrapper.connectionManager.observeUpdates()
                    MappedFlow(orderHistory, 5).transformLatest(AccountStateTransform(3, null, 4))
                }
                collector.emitAll(source)
            }
        }
    }
}
