/*
 * Gives suspending access to the services of the current connection: it waits for a
 * TerminalComponent from the StateTag and then reads or builds a service from it. Each call awaits
 * again, so results come from whatever component is published at call time and are not cached
 * here.
 */
package app.connection

import app.attributes.BatchOrderSender
import app.attributes.OrderModifier
import app.attributes.PositionCloser
import app.database.AppServices
import app.di.DependencyProvider
import app.di8.TerminalComponent
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider

class ComponentAccessor(private val connection: StateTag) : ConnectionComponents {

    override suspend fun awaitComponent(): TerminalComponent = connection.awaitComponent()

    override suspend fun orderService() = awaitComponent().createOrderService()

    override suspend fun tradeService() = awaitComponent().createTradeService()

    override suspend fun historyService() = awaitComponent().createHistoryService()

    override suspend fun account() = DependencyProvider.getAccount(awaitComponent().context)

    override suspend fun accountState() = awaitComponent().getAccountState()

    override suspend fun quoteStream() = awaitComponent().getQuoteStream()

    override suspend fun connectionProvider() = awaitComponent().getConnectionProvider()

    /**
     * Each call builds a new sender with a new AppServices, so instances are not shared between
     * calls.
     */
    override suspend fun batchOrderSender(): BatchOrderSender = awaitComponent().let { it.run { BatchOrderSender(tx1.get(), AppServices()) } }

    /**
     * Uses the same session, ledger, market data and tx1 dependencies as positionCloser, with the
     * account read from the component's context.
     */
    override suspend fun orderModifier(): OrderModifier = awaitComponent().let { it.run { OrderModifier(sessionProvider.get(), ledger.get(), DependencyProvider.getAccount(this.context), marketDataDeps.get(), tx1.get(), AppServices()) } }

    override suspend fun positionCloser(): PositionCloser = awaitComponent().let { it.run { PositionCloser(sessionProvider.get(), ledger.get(), DependencyProvider.getAccount(this.context), marketDataDeps.get(), tx1.get(), AppServices()) } }

    /**
     * Waits for a component even though the returned provider is built without using it.
     */
    override suspend fun marketScheduleCalculator(): MarketStateProvider = awaitComponent().run { BaseMarketStateProvider() }

    override suspend fun symbolCache() = awaitComponent().symbolCache
}
