package com.miralio.features.account.executionmode.impl

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.di.feature.executionmode.ClearInstrumentsCacheUseCaseImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.features.account.executionmode.impl.data.repositories.ChangeAccountExecutionModeRepositoryImpl_Factory
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCaseImpl_Factory
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels.ChangeAccountExecutionModeFlowViewModel
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels.ChangeAccountExecutionModeFlowViewModel_Factory
import com.miralio.features.account.executionmode.impl.presetation.select.viewmodels.SelectExecutionModeViewModel_Factory
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.cache.CacheController
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changing an account's execution mode: the select screen's view model submitting to the change flow's view model
 * (the callback ExecutionModeChangeAccountFlowModule hands it), as their Dagger factories build them, over
 * ChangeAccountExecutionModeUseCaseImpl, its repository and the pa ClearInstrumentsCacheUseCaseImpl; the account
 * server keeps each account's mode, the trading connection its instruments cache.
 */
@RunWith(RobolectricTestRunner::class)
class ExecutionModeChangeTest {

    private val server = object : AccountRepository by unplayed<AccountRepository>() {
        val modes = mutableMapOf("7" to AccountExecutionMode.FORCED_MARKET)
        var down = false
        override fun setExecutionMode(accountNumber: String, executionMode: AccountExecutionMode) = Completable.fromAction {
            if (down) error("timeout")
            modes[accountNumber] = executionMode
        }
    }

    private var cacheClears = 0
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override suspend fun awaitConnection() = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun cacheController() = object : CacheController {
                override fun clearInstrumentsCache() { cacheClears++ }
            }
        }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }
    private var exits = 0
    private val router = object : ChangeAccountExecutionModeFlowRouter by unplayed<ChangeAccountExecutionModeFlowRouter>() {
        override fun exit() { exits++ }
    }

    private val account = AccountModel.createEmpty().copy(number = "7", executionMode = AccountExecutionMode.FORCED_MARKET, currency = "USD")

    private fun flow(): ChangeAccountExecutionModeFlowViewModel = ChangeAccountExecutionModeFlowViewModel_Factory.newInstance(
        account, router, UnconfinedDispatchers,
        ChangeAccountExecutionModeUseCaseImpl_Factory.newInstance(
            ChangeAccountExecutionModeRepositoryImpl_Factory.newInstance(server), ClearInstrumentsCacheUseCaseImpl(terminal),
        ),
        analytics,
    )

    private fun choose(mode: AccountExecutionMode, flow: ChangeAccountExecutionModeFlowViewModel = flow()) =
        SelectExecutionModeViewModel_Factory.newInstance(account.executionMode, unplayed(), flow).run {
            select(mode)
            submit()
            flow
        }

    @Test
    fun aNewModeIsSetOnTheServerTheInstrumentsAreReloadedAndTheFlowCloses() {
        choose(AccountExecutionMode.INSTANT)

        assertEquals(AccountExecutionMode.INSTANT, server.modes["7"])
        assertEquals(1, cacheClears)
        assertEquals("instant", sent.single().attrs["execution_type"])
        assertEquals(1, exits)
    }

    @Test
    fun theChangeWaitsForTheServerWithoutHoldingItsThread() = runBlocking {
        val reply = CompletableSubject.create()
        val repository = ChangeAccountExecutionModeRepositoryImpl_Factory.newInstance(object : AccountRepository by unplayed<AccountRepository>() {
            override fun setExecutionMode(accountNumber: String, executionMode: AccountExecutionMode): Completable = reply
        })
        val thread = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        val change = CoroutineScope(thread.asCoroutineDispatcher()).launch { repository.changeExecutionMode("7", AccountExecutionMode.INSTANT) }

        // while the server has not answered, the change's thread takes other work
        val free = CompletableDeferred<Unit>()
        thread.execute { free.complete(Unit) }
        withTimeout(5_000) { free.await() }
        reply.onComplete()
        withTimeout(5_000) { change.join() }
    }

    @Test
    fun theModeTheAccountShowsAlreadyChangesNothingAndARefusalIsShownAsTheFlowCloses() {
        choose(AccountExecutionMode.MARKET)
        assertEquals(AccountExecutionMode.FORCED_MARKET, server.modes["7"])
        assertEquals(0, cacheClears)

        server.down = true
        val refused = choose(AccountExecutionMode.INSTANT)
        assertEquals("timeout", refused.errorMessage.value?.message)
        assertEquals(listOf(0, 2), listOf(cacheClears, exits))
        assertEquals(emptyList<Event>(), sent)
    }
}
