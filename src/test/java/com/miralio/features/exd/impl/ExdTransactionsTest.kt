package com.miralio.features.exd.impl

import com.google.gson.Gson
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.date.impl.DateParserImpl
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactoryImpl
import com.miralio.features.exd.api.domain.models.InstantNextReward
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.miralio.features.exd.impl.data.mappers.ExdMapperImpl
import com.miralio.features.exd.impl.data.repositories.DataExdRepository_Factory
import com.miralio.features.exd.impl.presentation.transactions.models.ExdTransactionModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import com.miralio.features.exd.impl.presentation.transactions.viewmodels.TransactionsViewModel_Factory
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsDateHeaderDelegate
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsShowMoreDelegate
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The history of next rewards: the transactions screen's view model, as its Dagger factory builds it, over
 * DataExdRepository and ExdMapperImpl, with the rewards server replaced by a list it pages through.
 */
@RunWith(RobolectricTestRunner::class)
class ExdTransactionsTest {

    /** Eleven instant rewards over two days, and one of a kind the app does not show. */
    private val server = object : ExdApi by unplayed<ExdApi>() {
        val rewards = (1..12).map { order ->
            val day = if (order <= 6) "01" else "02"
            ExdApi.NextReward(if (order == 3) "bonus" else "instant", 1001, order * 0.5, order, "2026-12-${day}T12:%02d:00.000000Z".format(order))
        }
        val requests = mutableListOf<Pair<Int?, Int?>>()
        var down = false

        override suspend fun getNextRewards(limit: Int?, offset: Int?): List<ExdApi.NextReward> {
            requests += limit to offset
            if (down) error("timeout")
            return rewards.drop(offset!!).take(limit!!)
        }
    }

    private val events = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { events += event }
    }

    private val hideBalance = object : HideBalanceContext {
        val flow = MutableStateFlow(false)
        override fun listener() = flow
        override val value get() = flow.value
    }

    private val repository = DataExdRepository_Factory.newInstance(
        server, unplayed(), unplayed(), ExdMapperImpl(Gson(), DateParserImpl(SimpleDateFormatFactoryImpl())), unplayed(),
    )

    private fun screen() = TransactionsViewModel_Factory.newInstance(UnconfinedDispatchers, repository, TransactionType.NextReward, analytics, hideBalance)

    /** Each row as a short word: a date header, an order number, or "more". */
    private fun rows(items: List<Any?>) = items.map {
        when (it) {
            is ExdTransactionsDateHeaderDelegate.Header -> "day"
            is ExdTransactionModel -> "${(it.transaction as InstantNextReward).order}" + if (it.hideBalance) "*" else ""
            is ExdTransactionsShowMoreDelegate.ShowMore -> "more"
            else -> error("unexpected row $it")
        }
    }

    @Test
    fun rewardsComeTenAtATimeUnderADateHeaderForEachDay() {
        val screen = screen()

        assertEquals(listOf("day", "1", "2", "4", "5", "6", "day", "7", "8", "9", "10", "more"), rows(screen.content.value.items.map { it.item }))

        screen.requestMore()
        assertEquals(listOf(10 to 0, 10 to 10), server.requests)
        assertEquals(listOf("day", "1", "2", "4", "5", "6", "day", "7", "8", "9", "10", "11", "12"), rows(screen.content.value.items.map { it.item }))

        hideBalance.flow.value = true
        assertEquals("1*", rows(screen.content.value.items.map { it.item })[1])
        assertEquals(emptyList<Event>(), events)
    }

    @Test
    fun aFailedFirstPageIsReportedAndTheNextTryAsksForItAgain() {
        server.down = true
        val screen = screen()

        assertEquals(true, screen.content.value.isError)
        assertEquals(listOf(mapOf("type" to "history_next")), events.map { it.attrs })

        server.down = false
        screen.requestMore()
        assertEquals(listOf(10 to 0, 10 to 0), server.requests)
        assertEquals(false, screen.content.value.isError)
        assertEquals(12, screen.content.value.items.size)
    }
}
