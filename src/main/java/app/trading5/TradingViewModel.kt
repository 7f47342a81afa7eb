/*
 * Holds the trading screen's dependencies and exposes combinedBalance, a flow derived from the
 * selected instrument's state. Each new instrument state restarts CombinedBalanceLambda kind 0
 * through transformLatest. The result goes through BalanceTransform kind 1, and upstream work runs
 * on computationContext. Those lambdas read this view model's fields, which Kotlin initializes in
 * declaration order before combinedBalance.
 */
package app.trading5

import account4.AccountModel
import app.async.BalanceSink
import kotlinx.coroutines.flow.Flow
import app.async.FlowBuilder
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import app.base3.LifecycleDisposables
import app.context.ContextFactory
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import app.instrumentcontext.InstrumentContext
import app.navigation14.TradingNavigationCoordinator
import app.orders3.RemoteApi
import app.flow28.TradingContext
import terminal.account.view.FlowKindWrapper
import kotlin.coroutines.CoroutineContext

class TradingViewModel(
    instrumentContext: InstrumentContext,
    account: AccountModel,
    market: TradingContext,
    orderProvider: RemoteApi,
    router: TradingNavigationCoordinator,
    hideBalanceContext: StateHolder,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {
    
    val accountInfo: AccountModel = account
    val market: TradingContext = market
    val orderProvider: RemoteApi = orderProvider
    val navigator: TradingNavigationCoordinator = router
    val hideBalanceContext: StateHolder = hideBalanceContext
    
    /**
     * The cast throws ClassCastException for any CoroutineDispatchers that is not a
     * ThreadPoolDispatchers.
     */
    private val defaultDispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    val computationContext: CoroutineContext =
        ContextFactory.asCoroutineContext(baseContext, baseContext, defaultDispatcher)
    
    /**
     * Must stay declared after computationContext and the other fields, because it is built at
     * construction and reads them through this.
     */
    val combinedBalance: Flow<*> = 
        FlowBuilder(
                FlowKindWrapper(instrumentContext.instrumentState as BalanceSink, 7).transformLatest(
                    CombinedBalanceLambda(0, this@TradingViewModel)
                ),
                BalanceTransform(1, this@TradingViewModel)
            ).flowOn(
            computationContext
        )
}
