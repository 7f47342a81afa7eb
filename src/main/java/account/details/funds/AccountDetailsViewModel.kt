/*
 * Builds and keeps up to date the item list of the account details screen. `uiItems` is the one
 * `MutableStateFlow` that every pipeline reads through a `DelegatingCollector` slice and that the
 * collectors write back into. `init` starts all pipelines at once. Most combine that slice with
 * the selected account, a market or balance flow and `balanceHidden`, then hand the result to a
 * `FlowCollector2` with its own case number. Every pipeline runs upstream on `workContext()` and
 * is launched in `viewModelScope`, so all of them stop when that scope is cancelled.
 */
package account.details.funds

import account.balance.DoubleMathCoroutine
import account4.AccountModel
import accountflow.AccountStateTransform
import app.factory3.FlowAdapter
import kotlinx.coroutines.flow.flowOf
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.rewards.RewardsReducer
import app.base3.LifecycleDisposables
import terminal.flow.SuspendingBranch
import check.CheckConfig
import app.flow.collect2.DelegatingCollector
import app.flow13.CoroutineDispatchers
import concurrency.throttle
import exd.balance.ExdBalanceRepository
import helpers.CommonUtils
import app.sensors.StateHolder
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import margincall.MarginCallDialogs
import app.dispatch15.MultiHandler
import market.data.MarketDataSource
import marketflow.AccountMarketTransform
import app.chart2.FragmentInjector
import pairing.PairedFlow
import app.flow5.LazyFlowSupplier
import app.connection.StateTag
import unnamed.MultiRoleWrapper

class AccountDetailsViewModel(
    val router: FragmentInjector,
    val orderInteractor: MultiRoleWrapper,
    val accountDetailsMarketInteractor: MultiHandler,
    val coroutineDispatchers: CoroutineDispatchers,
    val accountDetailsFundFactory: CheckConfig,
    val valueUpdater: MarginCallDialogs,
    hideBalanceContext: StateHolder,
    val nowDateFactory: RewardsReducer,
    val exdBalanceRepository: ExdBalanceRepository,
    val appAnalytics: EventSink,
    terminal: StateTag
) : LifecycleDisposables() {
    /**
     * This is a function rather than a flow, and each pipeline below calls it for its own account
     * flow.
     */
    val selectedAccount: () -> Flow<AccountModel> = LazyFlowSupplier(terminal, 1)
    /**
     * This is a timestamp read and written only by `UiItemsUpdater` to keep margin call banner
     * insertions at least 60000 apart. Starting at 0 lets the first check pass whenever the
     * current time is at least 60000.
     */
    var lastUpdateTime: Long = 0L
    /**
     * The list starts empty and holds the latest screen items. Combines reading it run again on
     * every new list, including the lists the pipelines publish themselves.
     */
    val uiItems = MutableStateFlow<List<Any?>>(emptyList())

    init {
        // `balanceHidden` is derived once and shared by every combine that masks values.
        val balanceHidden = j22.x1_2(hideBalanceContext.balanceHidden)

        val accountFlow = selectedAccount()
        val accountCollector = FlowCollector2(0, this, null)
        j22.o1_2(accountFlow, accountCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val accountItems = DelegatingCollector(uiItems, 11)
        // Case 3 of `AccountDetailsCollector` switches to order updates, or to the PM flow, each
        // time the account changes.
        val accountDetails = selectedAccount().transformLatest(AccountDetailsCollector(3, this))
        val accountBranch = SuspendingBranch(3, null, 5)
        val pairedAccount = PairedFlow(accountItems, accountDetails, accountBranch, 7)
        val errorBranch = SuspendingBranch(this, null, 6)
        // The paired account flow is wrapped with a branch built from this view model before it is
        // collected.
        val guardedAccount = j22.d0_2(pairedAccount, errorBranch)
        val detailsCollector = FlowCollector2(7, this, null)
        j22.o1_2(guardedAccount, detailsCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val summarySource = selectedAccount().transformLatest(AccountDetailsCollector(0, this))
        // `combine` emits nothing until all five inputs have emitted once. After that it reruns
        // `SummarizeSuspend` on any change.
        val summaryFlow = combine(
            DelegatingCollector(uiItems, 4),
            selectedAccount(),
            summarySource,
            balanceHidden,
            SummarizeSuspend(5, null, 0)
        )
        val summaryCollector = FlowCollector2(1, this, null)
        j22.o1_2(summaryFlow, summaryCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val totalsSource = selectedAccount().transformLatest(AccountDetailsCollector(1, this))
        val totalsFlow = combine(
            DelegatingCollector(uiItems, 5),
            selectedAccount(),
            totalsSource,
            balanceHidden,
            SummarizeSuspend(5, null, 1)
        )
        val totalsCollector = FlowCollector2(2, this, null)
        j22.o1_2(totalsFlow, totalsCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        // Unlike the summary and totals, the market input here is not rebuilt per account. It
        // observes the market source directly with transform 29.
        val marketActionsFlow = combine(
            DelegatingCollector(uiItems, 12),
            selectedAccount(),
            MarketDataSource.wrap(
                accountDetailsMarketInteractor.marketSource.observe()
                    .transformLatest(AccountMarketTransform(3, null, 29))
            ),
            balanceHidden,
            SummarizeSuspend(5, null, 4)
        )
        val marketActionsCollector = FlowCollector2(8, this, null)
        j22.o1_2(marketActionsFlow, marketActionsCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val marketStatusItems = DelegatingCollector(uiItems, 9)
        val statusAccountFlow = selectedAccount()
        val marketSource = accountDetailsMarketInteractor.marketSource
        val marketStatusFlow = combine(
            marketStatusItems,
            statusAccountFlow,
            MarketDataSource.wrap(marketSource.observe().transformLatest(AccountMarketTransform(3, null, 28))),
            balanceHidden,
            SummarizeSuspend(5, null, 3)
        )
        val marketStatusCollector = FlowCollector2(6, this, null)
        j22.o1_2(marketStatusFlow, marketStatusCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val marketStateFlow = combine(
            DelegatingCollector(uiItems, 7),
            selectedAccount(),
            MarketDataSource.wrap(marketSource.observe().transformLatest(AccountStateTransform(3, null, 0))),
            balanceHidden,
            SummarizeSuspend(5, null, 2)
        )
        val marketStateCollector = FlowCollector2(4, this, null)
        j22.o1_2(marketStateFlow, marketStateCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        // Margin level and margin call banner of the UI items
        val marginItems = DelegatingCollector(uiItems, 10)
        // `marginLevels` and `pairedMarginLevels` are two separate subscriptions built with the
        // same transform. Only the second is paired with connection updates through
        // `DoubleMathCoroutine`.
        val marginLevels = MarketDataSource.wrap(
            marketSource.observe().transformLatest(AccountStateTransform(3, null, 3))
        )
        val pairedMarginLevels = MarketDataSource.wrap(
            marketSource.observe().transformLatest(AccountStateTransform(3, null, 3))
        )
        val connectionUpdates = marketSource.connectionManager.observeUpdates()
            .transformLatest(AccountStateTransform(3, null, 2))
        val marginCombiner = DoubleMathCoroutine(3, null, 3)
        // `UiItemsUpdater` is the combine transform and writes `uiItems` itself. The combined
        // value is therefore discarded, and no `FlowCollector2` is used.
        combine(
            marginItems,
            marginLevels,
            j22.u_2.q(PairedFlow(pairedMarginLevels, connectionUpdates, marginCombiner, 7)),
            UiItemsUpdater(this)
        ).flowOn(workContext()).launchIn(viewModelScope)

        val tradingItems = DelegatingCollector(uiItems, 8)
        val marketUpdates = marketSource.observe().transformLatest(AccountStateTransform(3, null, 1))
        // Throttling at 500 ms limits how often market updates reach the trading items pipeline.
        val throttledUpdates = marketUpdates.throttle(500L.milliseconds)
        val updatesBranch = SuspendingBranch(3, null, 4)
        val pairedUpdates = PairedFlow(tradingItems, throttledUpdates, updatesBranch, 7)
        val updatesCollector = FlowCollector2(5, this, null)
        j22.o1_2(pairedUpdates, updatesCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)

        val balanceItems = DelegatingCollector(uiItems, 6)
        val exdBalance = selectedAccount().transformLatest(AccountDetailsCollector(2, this))
        // Three-input combine. The balance comes from case 2, which uses flowOf(0.0) for
        // ids that are not a whole number.
        val exdBalanceState = combine(
            FlowAdapter(23, balanceItems),
            exdBalance,
            balanceHidden,
            PairSuspend(4, null)
        )
        val exdBalanceCollector = FlowCollector2(3, this, null)
        j22.o1_2(exdBalanceState, exdBalanceCollector, 0)
            .flowOn(workContext())
            .launchIn(viewModelScope)
    }

    /**
     * Each call builds a new context from the IO dispatcher and `exceptionHandler`, passed twice
     * to `combineContext`. `flowOn` applies it only to the operators upstream of it.
     */
    fun workContext(): CoroutineContext {
        val dispatcher = coroutineDispatchers.io()
        val handler = exceptionHandler
        return CommonUtils.combineContext(handler, handler, dispatcher)
    }
}
