package com.miralio.features.performance.impl

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.impl.data.api.PerformanceDividendsApi
import com.miralio.features.performance.impl.data.mappers.DividendsMapper
import com.miralio.features.performance.impl.data.models.DividendResponse
import com.miralio.features.performance.impl.data.models.DividendsListResponse
import com.miralio.features.performance.impl.data.repositories.DataPerformanceDividendsRepository_Factory
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.domain.usecases.GetDividendAccountsUseCaseImpl
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCaseImpl
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSortTypeModel
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.PerformanceDividendsViewModel
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.PerformanceDividendsViewModel_Factory
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactoryImpl
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.storage.AppDatabase
import com.miralio.storage.entity.InstrumentEntity
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dividends tab of the performance screen: its view model, as its Dagger factory builds it, with the use
 * cases and factory PerformanceDividendsFragmentModule binds and the repository PerformanceFragmentModule provides,
 * over the app's Room instruments table; the dividends server pages a list by cursor. The list is read as the
 * tab's paging adapter reads it.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceDividendsTest {

    private fun account(number: String, real: Boolean = true, group: String = "standard", category: AccountCategory? = null) =
        AccountModel.createEmpty().copy(number = number, isReal = real, group = group, category = category)

    private val accounts = object : GetAllAccountList {
        val all = listOf(
            account("1", real = false), account("2", group = "crypto"), account("3", category = AccountCategory.PM_INVESTOR),
            account("4"), account("5"),
        )
        override fun execute(params: GetAllAccountList.Params) = Observable.just(all.filter(params.filter))
    }

    private fun dividend(position: Long, symbol: String, hour: Int) = DividendResponse(
        position, 4, symbol, "BUY", 1.0, Date(0), Date(DAY + hour * HOUR), 0.5, -0.25, "USD",
    )

    private val server = object : PerformanceDividendsApi {
        val pages = mapOf(
            null to DividendsListResponse(listOf(dividend(1, "EURUSDm", 12), dividend(2, "ZZZm", 11)), "c2"),
            "c2" to DividendsListResponse(listOf(dividend(3, "EURUSDm", 11 - 24), dividend(4, "EURUSDm", 10 - 24)), null),
        )
        val asked = mutableListOf<String>()
        var down = false

        override suspend fun getDividends(limit: Int, cursor: String?, login: String?, sort: String, direction: String): DividendsListResponse? {
            asked += "$limit $cursor $login $sort $direction"
            if (down) error("timeout")
            return if (sort == "adjustment_date") pages[cursor] else DividendsListResponse(pages[null]!!.dividends!!.reversed(), null)
        }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build()

    private val screen: PerformanceDividendsViewModel = run {
        runBlocking { database.instrumentDao().insert(InstrumentEntity("EURUSD", "EUR/USD", null, "majors", "EUR", "USD", 5)) }
        PerformanceDividendsViewModel_Factory.newInstance(
            UnconfinedDispatchers, GetPreferredDividendsAccountUseCaseImpl(GetDividendAccountsUseCaseImpl(accounts)),
            PerformanceDividendInstrumentFactoryImpl(InstrumentFlagStateFactory()),
            DataPerformanceDividendsRepository_Factory.newInstance(server, database.instrumentDao(), DividendsMapper()), analytics,
        )
    }

    private val tab = CoroutineScope(Dispatchers.Main)
    private val list = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<DividendHistoryItem>() {
            override fun areItemsTheSame(oldItem: DividendHistoryItem, newItem: DividendHistoryItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: DividendHistoryItem, newItem: DividendHistoryItem) = oldItem === newItem
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
        Dispatchers.Main, Dispatchers.Main,
    )

    /** The rows as the tab shows them, scrolled to the end: a day header, or a position with its instrument's name. */
    private fun rows(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        if (list.itemCount > 0) list.getItem(list.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return list.snapshot().items.map {
            when (it) {
                is DividendHistoryItem.DateSeparatorItem -> "day ${it.date.time / DAY}"
                is DividendHistoryItem.DividendItem ->
                    "#${it.dividend.positionId} ${it.instrumentModel.symbol}" + if (it.instrumentModel.flagState == null) "" else " flag"
            }
        }
    }

    @After
    fun close() {
        tab.cancel()
        database.close()
    }

    @Test
    fun theFirstRealAccountsDividendsComePageByPageUnderADayHeaderAndASortChangeReloadsThem() {
        tab.launch { screen.history.collectLatest(list::submitData) }

        assertEquals(listOf("day 1", "#1 EUR/USD flag", "#2 ZZZm", "day 0", "#3 EUR/USD flag", "#4 EUR/USD flag"), rows())
        assertEquals(listOf("20 null 4 adjustment_date desc", "20 c2 4 adjustment_date desc"), server.asked)

        screen.selectSortType(DividendSortTypeModel(DividendsSortType.AdjustmentAmount, descending = false))
        assertEquals(listOf("#2 ZZZm", "#1 EUR/USD flag"), rows())
        assertEquals("20 null 4 adjustment_amount asc", server.asked.last())

        screen.selectAccount(account("5"))
        rows()
        assertEquals("20 null 5 adjustment_amount asc", server.asked.last())
        assertEquals(listOf("dividend_report_account_changed"), sent.map { it.name }.distinct())
    }

    @Test
    fun aFailedPageIsReportedAndListsNothing() {
        server.down = true
        tab.launch { screen.history.collectLatest(list::submitData) }

        assertEquals(emptyList<String>(), rows())
        assertEquals(listOf("dividend_report_wrong"), sent.map { it.name })
    }

    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
    }
}
