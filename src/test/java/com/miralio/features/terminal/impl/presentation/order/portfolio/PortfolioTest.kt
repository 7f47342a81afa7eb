package com.miralio.features.terminal.impl.presentation.order.portfolio

import android.os.Looper
import androidx.lifecycle.LiveData
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.features.terminal.impl.data.config.TerminalConfigImpl_Factory
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels.OrdersViewModel_Factory
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.testing.unplayed
import io.reactivex.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portfolio screen (positions and pending orders tabs): its view model, as its Dagger factory builds it, with the
 * TerminalConfigImpl the terminal feature module binds over the user's settings from the profile graph TraderApp
 * builds; the trading server holds the account's positions and pending orders.
 */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {

    private fun order(ticket: Long, type: Order.Type, symbol: String) = Order(ticket, type, 1.1, 1.0, symbol, 0.0, 0.0, openTime = ticket)

    private val mt5 = AccountModel.createEmpty().copy(number = "5005", platform = Platform.MT5)
    private val connected = MutableStateFlow(mt5)
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override fun listenConnection() = connected.map { account ->
            object : ConnectionProvider by unplayed<ConnectionProvider>() {
                override fun account() = account
                override fun orderProvider() = object : OrderProvider by unplayed<OrderProvider>() {
                    override fun getOpenOrders() = Observable.just(listOf(order(1, Order.Type.BUY, "EURUSD"), order(2, Order.Type.SELL, "GBPUSD")))
                    override fun getPendingOrders() =
                        Observable.just(listOf(order(3, Order.Type.BuyLimit, "EURUSD"), order(4, Order.Type.SellStop, "EURUSD"), order(5, Order.Type.BuyStop, "XAUUSD")))
                }
            }
        }
    }

    private val userConfig = TraderApp.applicationComponent.profileComponentBuilder().profile(Profile.createEmpty()).build().userConfig()
    private fun config() = TerminalConfigImpl_Factory.newInstance(userConfig, unplayed(), unplayed(), unplayed(), unplayed(), unplayed())

    /** The value the screen shows once [shown] holds (the counts arrive from the trading server's threads). */
    private fun <T> LiveData<T>.await(shown: (T?) -> Boolean = { it != null }): T? = runBlocking {
        observeForever { }
        withTimeoutOrNull(30_000) {
            while (!shown(value)) {
                delay(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        value
    }

    @Test
    fun theTabsCountTheAccountsOrdersAndTheChosenSortIsKeptForTheUser() {
        val all = OrdersViewModel_Factory.newInstance(terminal, config(), OrdersFilterContext(null))
        val eurusd = OrdersViewModel_Factory.newInstance(terminal, config(), OrdersFilterContext("EURUSD"))
        assertEquals(listOf(2, 3, 1, 2), listOf(all.ordersCount.await(), all.pendingOrdersCount.await(), eurusd.ordersCount.await(), eurusd.pendingOrdersCount.await()))
        assertEquals(SortType.OpenTime, all.sortTypeContext.sortType)

        all.sortType = SortType.Volume
        assertEquals(SortType.Volume, OrdersViewModel_Factory.newInstance(terminal, config(), OrdersFilterContext(null)).sortTypeContext.sortType)

        connected.value = mt5.copy(number = "4004", platform = Platform.MT4)
        assertEquals(listOf(0, 0), listOf(all.ordersCount.await { it == 0 }, all.pendingOrdersCount.await { it == 0 }))
        assertEquals(false, all.data.await { it?.account?.number == "4004" }?.isTradeEnabled)
    }
}
