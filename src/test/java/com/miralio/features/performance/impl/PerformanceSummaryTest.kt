package com.miralio.features.performance.impl

import android.os.Looper
import com.google.gson.Gson
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.data.api.PerformanceApi
import com.miralio.features.performance.impl.data.repositories.DataPerformanceRepository_Factory
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceContextFlow
import com.miralio.features.performance.impl.presentation.common.models.NoTradingActivityException
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel_Factory
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.viewmodels.ProfitLossViewModel_Factory
import com.miralio.features.performance.impl.presentation.summary.viewmodels.PerformanceSummaryViewModel_Factory
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The performance summary: the root screen's view model (the account context PerformanceFragmentModule hands the
 * tabs), the summary's and its profit chart's view models as their Dagger factories build them, the chart fed by
 * the summary's own context as PerformanceSummaryFragmentModule wires it, over DataPerformanceRepository; the
 * performance server answers JSON in its wire names.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceSummaryTest {

    private fun account(number: String, real: Boolean = true) = AccountModel.createEmpty().copy(number = number, isReal = real)

    private val accounts = object : GetAllAccountList {
        override fun execute(params: GetAllAccountList.Params) =
            Observable.just(listOf(account("1", real = false), account("4"), account("5")).filter(params.filter))
    }
    private val now = object : WorkScheduler, PostExecutionScheduler {
        override val scheduler = Schedulers.trampoline()
    }

    private val server = object : PerformanceApi by unplayed<PerformanceApi>() {
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        @Volatile var volume = 1500.0
        @Volatile var down = false

        override suspend fun getAggregateIndicators(account: String?, timeRange: Int?): PerformanceApi.AggregateIndicators {
            asked += "aggregate $account $timeRange"
            if (down) error("timeout")
            return Gson().fromJson(
                """{"net_profit": {"closed_only": true, "data": {"delta_loss_value": -20, "delta_profit_value": 70, "delta_ratio": 0.1, "delta_value": 50}},
                   "orders_number": {"closed_only": true, "data": {"delta_profitable_value": 3, "delta_ratio": 0.5, "delta_unprofitable_value": 1, "delta_value": 4}},
                   "trading_volume": {"closed_only": true, "data": {"current_value": 9000, "delta_ratio": 0.2, "delta_value": $volume}},
                   "timestamp": "2026-12-17T01:00:00.000000Z"}""",
                PerformanceApi.AggregateIndicators::class.java,
            )
        }

        override suspend fun getProfitLossStats(account: String?, timeRange: Int?): PerformanceApi.ProfitLossStats {
            asked += "net_profit $account $timeRange"
            return Gson().fromJson(
                """{"closed_only": true, "timestamp": "2026-12-17T01:00:00.000000Z", "stats_data": [
                   {"loss_value": -5, "profit_value": 30, "time_interval": "2026-12-16T00:00:00Z"},
                   {"loss_value": -15, "profit_value": 40, "time_interval": "2026-12-15T00:00:00Z"}]}""",
                PerformanceApi.ProfitLossStats::class.java,
            )
        }
    }

    private val sent: MutableList<Event> = Collections.synchronizedList(mutableListOf())
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val root = PerformanceViewModel_Factory.newInstance(
        GetPerformanceAccountsUseCase(accounts, now, now),
        object : PerformanceConfig {
            override val isTradingSavingsEnabled = false
            override fun hasSwap() = false
        },
        UnconfinedDispatchers,
        object : ExperimentManager by unplayed<ExperimentManager>() {
            override fun isFeatureEnabled(featureToggle: FeatureToggle) = featureToggle == FeatureToggle.DIVIDENDS_REPORT
        },
        object : PerformanceDividendsRepository by unplayed<PerformanceDividendsRepository>() {
            override suspend fun getDividendsPage(account: String?, nextPageCursor: String?, sort: DividendsSortType, descending: Boolean, pageSize: Int) =
                DividendsPage(null, listOf(Dividend(1, 4, "AAPL", Dividend.Direction.BUY, null, 1.0, Date(0), Date(0), 0.2, 0.2, "USD")))
        },
        object : HideBalanceContext {
            override fun listener() = MutableStateFlow(false)
            override val value = false
        },
    )

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override suspend fun awaitConnection() = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = account("5")
        }
    }

    private val repository = DataPerformanceRepository_Factory.newInstance(server)
    // built (and loading on Dispatchers.IO at once) when the test first reads it, after the test set the server's answers
    private val summary by lazy { PerformanceSummaryViewModel_Factory.newInstance(PerformanceContextFlow(), root, repository, analytics, terminal) }

    /** Waits for the screens' IO work (they run on Dispatchers.IO) until [done]. */
    private fun awaitUntil(done: () -> Boolean) = runBlocking {
        withTimeout(30_000) {
            while (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
    }

    @Test
    fun theSummaryAndItsProfitChartLoadForTheChosenAccountAndPeriod() {
        val profit = ProfitLossViewModel_Factory.newInstance(summary.performanceContextFlow.listener().filterNotNull(), repository)

        awaitUntil { profit.data.value != null }
        assertEquals(listOf("aggregate null 7", "net_profit null 7"), server.asked)
        assertEquals(listOf(-15.0, -5.0), profit.data.value!!.profitLossStats.statsData.map { it.lossValue })
        assertEquals(true, runBlocking { root.tabsFlow.first() }.isDividendsEnabled)

        summary.setAccount(account("4"))
        summary.setPeriod(TimePeriod.Days30)
        awaitUntil { server.asked.lastOrNull() == "net_profit 4 30" && profit.data.value!!.period == TimePeriod.Days30 }
        assertTrue(summary.status.value is ViewStatus.Idle)
        assertEquals(
            listOf(mapOf("new_account_selected" to "4"), mapOf("new_time_frame_selected" to "30")),
            sent.map { it.attrs },
        )
    }

    @Test
    fun noTradingShowsTheTerminalsAccountAndAFailedLoadOffersARetry() {
        server.volume = 0.0
        awaitUntil { summary.status.value is ViewStatus.Error }
        assertEquals("5", summary.currentSelectedAccount?.number)
        assertTrue((summary.status.value as ViewStatus.Error).e is NoTradingActivityException)

        server.down = true
        summary.refresh()
        awaitUntil { summary.status.value.let { it is ViewStatus.Error && it.e !is NoTradingActivityException } }
        assertEquals(listOf("performance_summary_wrong"), sent.map { it.name })

        server.down = false
        server.volume = 10.0
        (summary.status.value as ViewStatus.Error).onRefresh!!.invoke()
        awaitUntil { summary.status.value is ViewStatus.Idle }
        assertEquals(null, summary.currentSelectedAccount)
    }
}
