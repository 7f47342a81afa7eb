package com.miralio.features.cymenex

import android.os.Looper
import com.miralio.android.pa.domain.interactor.account.GetSingleAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.cymenex.analytics.CymeNexInAppOrigin
import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi
import com.miralio.features.cymenex.data.models.CymeNexEventDetailsResponse
import com.miralio.features.cymenex.data.models.CymeNexEventTicksResponse
import com.miralio.features.cymenex.data.models.DataResponse
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventSummaryRepository_Factory
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventSummaryUseCase_Factory
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventTicksUseCase_Factory
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.VellaToAuditViewModel_Factory
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.factories.VellaToAuditFactory
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.VellaToChartViewModel_Factory
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.factories.VellaToChartFactory
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContextWritable
import com.miralio.features.cymenex.presentation.summary.root.viewmodels.VellaToViewModel_Factory
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stop-out summary opened from the in-app notice: the root view model, as its Dagger factory builds it, loads
 * the event over the summary use case and repository VellaToFragmentModule provides, and its context (the one the
 * module hands the child screens) feeds the audit and chart view models; the stop-out server is a fake with one
 * event on account 100.
 */
@RunWith(RobolectricTestRunner::class)
class VellaToSummaryTest {

    private val account = AccountModel.createEmpty().copy(number = "100", currency = "USD")
    private val accounts = object : GetSingleAccount {
        override suspend fun invoke(accountNumber: String) = account.takeIf { accountNumber == it.number }
    }

    private val server = object : CymeNexEventSummaryApi by unplayed<CymeNexEventSummaryApi>() {
        val asked = mutableListOf<String>()

        override suspend fun getCymeNexEventDetails(cymeNexId: String, accountNumber: String): DataResponse<CymeNexEventDetailsResponse> {
            asked += "details $cymeNexId $accountNumber"
            return DataResponse(
                CymeNexEventDetailsResponse(
                    CymeNexEventDetailsResponse.VellaToResponse(Date(3_000), cymeNexId, accountNumber.toInt(), 2, -150.0, "Real1", "so"),
                    CymeNexEventDetailsResponse.CymeNexAuditResponse(
                        CymeNexEventDetailsResponse.CymeNexAuditEquityResponse(40.0, 20.0, Date(1_000)), null, null,
                        CymeNexEventDetailsResponse.CymeNexAuditEventResponse(0.0, Date(3_000)),
                    ),
                )
            )
        }

        override suspend fun getCymeNexEventTicks(cymeNexId: String, accountNumber: String): DataResponse<CymeNexEventTicksResponse> {
            asked += "ticks $cymeNexId $accountNumber"
            return DataResponse(
                CymeNexEventTicksResponse(30, (1..5).map { CymeNexEventTicksResponse.CymeNexEventTickResponse(100.0 - it * 20, Date(it * 1_000L)) })
            )
        }
    }

    private val connected = mutableListOf<String>()
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override fun connect(account: AccountModel) { connected += account.number }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val repository = DataCymeNexEventSummaryRepository_Factory.newInstance(server)

    private fun open(account: String) = VellaToViewModel_Factory.newInstance(
        VellaToParams.Arguments("so7", account, CymeNexInAppOrigin()), UnconfinedDispatchers, accounts,
        DataGetCymeNexEventSummaryUseCase_Factory.newInstance(repository), VellaToContextWritable(), analytics, terminal,
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theEventsAccountIsConnectedAndItsAuditAndEquityChartShareOneLoad() = runBlocking {
        val root = open("100")
        val audit = VellaToAuditViewModel_Factory.newInstance(root.getContext(), VellaToAuditFactory(), analytics).data.first()
        val chart = VellaToChartViewModel_Factory.newInstance(
            UnconfinedDispatchers, root.getContext(), DataGetCymeNexEventTicksUseCase_Factory.newInstance(repository), VellaToChartFactory(),
        ).data.first()

        assertEquals(listOf("100"), connected)
        assertEquals(listOf("details so7 100", "ticks so7 100"), server.asked)
        assertTrue(root.mutableContext.status.value is ViewStatus.Idle)
        assertEquals(listOf("stop_out_summary_viewed" to mapOf("source" to "inapp_red_notification")), sent.map { it.name to it.attrs })

        assertEquals("USD", audit.currency)
        assertEquals(listOf(40.0, 20.0), listOf(audit.equity!!.level, audit.equity!!.value))
        assertEquals(null, audit.mpso)

        assertEquals(listOf(0f, 0.25f, 0.5f, 0.75f, 1f), chart.points.map { it.time })
        assertEquals(0.5f to 30f, chart.cymeNexPoint.time to chart.cymeNexPoint.amount)
        assertEquals("USD", chart.currency)
    }

    @Test
    fun anAccountTheUserDoesNotHoldEndsInAnErrorBeforeAnyConnectionOrRequest() {
        val root = open("999")

        assertTrue(root.mutableContext.status.value is ViewStatus.Error)
        assertEquals(emptyList<String>(), connected + server.asked)
        assertEquals(listOf("stop_out_summary_wrong"), sent.map { it.name })
    }
}
