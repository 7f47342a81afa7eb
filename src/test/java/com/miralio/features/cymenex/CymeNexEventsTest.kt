package com.miralio.features.cymenex

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.cymenex.analytics.CymeNexCloseClickedEvent
import com.miralio.features.cymenex.analytics.CymeNexShownEvent
import com.miralio.features.cymenex.data.apis.CymeNexEventsApi
import com.miralio.features.cymenex.data.models.CymeNexEventsResponse
import com.miralio.features.cymenex.data.models.DataResponse
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventsRepository_Factory
import com.miralio.features.cymenex.domain.usecases.CloseCymeNexEventUseCaseImpl_Factory
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventsUseCase_Factory
import com.miralio.features.cymenex.presentation.events.viewmodels.CymeNexEventsViewModel
import com.miralio.features.cymenex.presentation.events.viewmodels.CymeNexEventsViewModel_Factory
import com.miralio.features.cymenex.presentation.events.viewmodels.factories.CymeNexEventsFactory
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stop-out events banner: its view model, as its Dagger factory builds it, over the use cases and repository
 * CymeNexEventsFragmentModule binds, following the account of the terminal connection; the stop-out server is a
 * list it keeps per login.
 */
@RunWith(RobolectricTestRunner::class)
class CymeNexEventsTest {

    private val server = object : CymeNexEventsApi {
        val events = mutableMapOf(
            "100" to (1..7).map { CymeNexEventsResponse.CymeNexEventResponse("e$it", "100", it, Date(it * 1000L)) }.toMutableList(),
            "200" to mutableListOf(),
        )
        val asked = mutableListOf<Pair<String, Int>>()
        var down = false

        override suspend fun getCymeNexEvents(accountNumber: String, limit: Int): DataResponse<CymeNexEventsResponse> {
            asked += accountNumber to limit
            if (down) error("timeout")
            return DataResponse(CymeNexEventsResponse(events.getValue(accountNumber).toList()))
        }

        override suspend fun closeCymeNex(cymeNexId: String) {
            events.values.forEach { list -> list.removeAll { it.id == cymeNexId } }
        }
    }

    private fun account(number: String, platform: Platform = Platform.MT5) =
        AccountModel.createEmpty().copy(number = number, platform = platform)

    private val connected = MutableStateFlow(account("100"))
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override fun listenConnection() = connected.map { account ->
            object : ConnectionProvider by unplayed<ConnectionProvider>() {
                override fun account() = account
            }
        }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val experiments = object : ExperimentManager by unplayed<ExperimentManager>() {
        override fun isFeatureEnabled(featureToggle: FeatureToggle) = featureToggle == FeatureToggle.STOP_OUT_EXPLAINED
    }

    private fun banner(): CymeNexEventsViewModel {
        val repository = DataCymeNexEventsRepository_Factory.newInstance(server)
        return CymeNexEventsViewModel_Factory.newInstance(
            UnconfinedDispatchers, terminal, DataGetCymeNexEventsUseCase_Factory.newInstance(repository),
            CloseCymeNexEventUseCaseImpl_Factory.newInstance(repository), CymeNexEventsFactory(), experiments, analytics,
        )
    }

    private fun CymeNexEventsViewModel.shown() = runBlocking { getItems().first() }.map { "${it.cymeNexId}:${it.count}" }

    @Test
    fun theAccountsFirstFiveEventsShowAndAClosedOneLeavesTheServerAndTheBanner() {
        val banner = banner()

        assertEquals(listOf("100" to 100), server.asked)
        assertEquals(listOf("e1:1", "e2:2", "e3:3", "e4:4", "e5:5"), banner.shown())

        banner.close(runBlocking { banner.getItems().first() }.first())
        assertEquals(listOf("e2:2", "e3:3", "e4:4", "e5:5", "e6:6"), banner.shown())
        assertEquals(6, server.events.getValue("100").size)
        assertEquals(listOf(CymeNexShownEvent::class, CymeNexCloseClickedEvent::class), sent.map { it::class })

        connected.value = account("200")
        assertEquals(emptyList<String>(), banner.shown())
        assertEquals("200", banner.getAccountValue()?.number)

        connected.value = account("300", Platform.MT4)
        assertEquals(emptyList<String>(), banner.shown())
        assertEquals(listOf("100" to 100, "200" to 100), server.asked)
    }

    @Test
    fun aFailedLoadShowsNoBannerAndSendsNoShownEvent() {
        server.down = true

        assertEquals(emptyList<String>(), banner().shown())
        assertEquals(emptyList<Event>(), sent)
    }
}
