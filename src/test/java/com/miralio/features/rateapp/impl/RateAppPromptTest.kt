package com.miralio.features.rateapp.impl

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculatorImpl
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository
import com.miralio.features.rateapp.impl.domain.repositories.RateAppOrdersRepository
import com.miralio.features.rateapp.impl.domain.usecases.orders.HasClosedTpOrSlOrderInThresholdUseCaseImpl
import com.miralio.features.rateapp.impl.domain.usecases.orders.get.GetRateAppOrdersUseCaseImpl
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import com.miralio.testing.FixedNow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Date

/** Whether the app asks for a rating: a real account closed a take profit or stop loss worth 3% of equity this week. */
class RateAppPromptTest {

    private val now = Date(1_700_000_000_000L)
    private var asked: Pair<Date, Date>? = null

    private fun closed(reason: CloseReason, profit: Double, hoursAgo: Long) =
        Order.createEmpty().copy(closeReason = reason, profit = profit, closeTime = now.time - hoursAgo * 3_600_000)

    private fun qualifies(vararg orders: Order, isReal: Boolean = true): Boolean = runBlocking {
        val accounts = object : RateAppAccountsRepository {
            override suspend fun getCurrentSelectedAccount() =
                AccountModel.createEmpty().copy(isReal = isReal, equity = 1000.0)
        }
        val history = object : RateAppOrdersRepository {
            override suspend fun getOrders(from: Date, to: Date): List<Order> {
                asked = from to to
                return orders.toList()
            }
        }
        HasClosedTpOrSlOrderInThresholdUseCaseImpl(
            accounts,
            GetRateAppOrdersUseCaseImpl(history, accounts, FixedNow(now)),
            GetProfitInPercentsCalculatorImpl(),
        ).execute()
    }

    @Test
    fun asksAfterATakeProfitOfThreePercentOfEquityInTheLastSevenDays() {
        assertEquals(true, qualifies(closed(CloseReason.TakeProfit, profit = 30.0, hoursAgo = 5)))
        assertEquals(Date(now.time - 7 * 24 * 3_600_000L) to now, asked)
        assertFalse(qualifies(closed(CloseReason.StopLoss, profit = 29.0, hoursAgo = 5)))
    }

    @Test
    fun aNewerStopOutOrADemoAccountMeansNoPrompt() {
        val profitable = closed(CloseReason.TakeProfit, profit = 100.0, hoursAgo = 48)
        assertFalse(qualifies(profitable, closed(CloseReason.CymeNex, profit = -500.0, hoursAgo = 1)))
        assertEquals(true, qualifies(closed(CloseReason.CymeNex, profit = -500.0, hoursAgo = 72), profitable))
        assertFalse(qualifies(profitable, isReal = false))
    }
}
