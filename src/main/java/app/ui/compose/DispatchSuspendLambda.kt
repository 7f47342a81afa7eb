/*
 * Runs one of nine suspending jobs picked by kind, and each job reads its inputs by casting state,
 * target and arg0 to the types it expects. The jobs cover a timed visibility step, an anchor
 * update, writing a real-trade flag, reloading instrument sections, saving a registration flag,
 * loading a stop-out summary, fetching a news price, and sending or deleting an order. Any kind of
 * 8 or more, or below 0, deletes an order. A value of the wrong type for its kind makes the cast
 * throw ClassCastException.
 */
package app.ui.compose

import androidx.compose.material3.internal.a_2
import app.accounts.SelectedAccountStore
import analytics4.Event
import app.syneRen.AnchorsLambda
import app.syneRen.FragmentMembersInjector
import app.attributes.DeleteOrderUseCase
import app.attributes.OrderAttributes
import app.attributes.OrderSender
import app.auth2.AppInitializer
import app.auth2.Credentials
import com.miralio.core.presentation.BaseViewModel
import app.data.ProfileRepository
import app.data.SectionsRepositoryImpl
import app.di8.TerminalComponent
import app.feed.flow.InstrumentListViewModel
import app.feed.flow.SectionsUpdateLambda
import androidx.compose.foundation.MutatePriority
import app.foundation.ShowLambda
import app.foundation.VisibilityTarget
import com.miralio.terminal.connection.model.Order
import app.navigation.NavigationEvent
import news.list.NewsViewModel
import app.persistence.dao.RealTradeDaoImpl
import app.entity.HasRealTradeEntity
import account5.Profile
import app.profiles.ProfileRequests
import app.session.ExperimentGroup
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.cymenex.CymeNexEventArgs
import app.cymenex.CymeNexIdArgs
import app.cymenex.VellaToState
import app.cymenex.remote.CymeNexRemoteSource
import app.summary.SummaryViewModel
import com.google.android.recaptcha.internal.h6_2
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Suspending lambda whose body is chosen by [kind]; the captured values are kept in
 * [state], [target] and [arg0].
 */
class DispatchSuspendLambda(
    val state: Any?,
    val target: Any?,
    val arg0: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Leaves state and target null and puts the view model in arg0, so it suits only kinds 3 and
     * 5, which read arg0 alone.
     */
    constructor(kind: Int, viewModel: BaseViewModel) : this(null, null, viewModel, kind)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> runSuspendAction()
            1 -> runSyneRen()
            2 -> runAccountSync()
            3 -> runInstrumentList()
            4 -> runAccountPrivacy()
            5 -> runVellaTo()
            6 -> runNewsFetch()
            7 -> runOrderSend()
            else -> runOrderDelete()
        }
    }

    // Shows for at most 1500 ms, then releases the action unless user input was blocked.
    private suspend fun runSuspendAction(): Any? {
        val priority = arg0 as MutatePriority
        val visibility = target as VisibilityTarget
        val action = state as SuspendAction
        // withTimeout throws TimeoutCancellationException once 1500 ms pass, and the finally block
        // still runs on timeout, cancellation or any other failure before the exception
        // propagates.
        try {
            @Suppress("UNCHECKED_CAST")
            withTimeout(1500L, ShowLambda(visibility, null, 28) as suspend CoroutineScope.() -> Any?)
        } finally {
            if (priority != MutatePriority.PreventUserInput) {
                action.release()
            }
        }
        return Unit
    }

    private suspend fun runSyneRen(): Any? {
        val syneRen = state as FragmentMembersInjector
        // The anchor is set before arg0 is cast, so it changes even if that cast throws.
        syneRen.setCurrentAnchor(target)
        val anchors = AnchorsLambda(syneRen, 4)
        val block = h6_2(15, arg0 as iz1.o_2, syneRen, null, false)
        a_2.a(anchors, block)
        return Unit
    }

    // Marks the profile as having real trades when the activation flow experiment is in its test group.
    private suspend fun runAccountSync(): Any? {
        val sessionStore = state as SessionStore
        val variant = sessionStore.variant(ExperimentKey.AB_ACTIVATION_FLOW)
        if (variant.group != ExperimentGroup.TEST) {
            return Unit
        }
        val profile = ProfileRequests.requireProfile(target as ProfileRepository)
        val dao = arg0 as RealTradeDaoImpl
        val hasRealTrade = HasRealTradeEntity(profile.id, true)
        val database = dao.database
        // getSpan returns null when no span is active; span is then null and each span call below
        // is skipped.
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.RealTradeDao")
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insertionAdapterOfRealTrade.insert(hasRealTrade)
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // insert back and the span gets no OK status; the span is finished either way.
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
        }
        return Unit
    }

    private suspend fun runInstrumentList(): Any? {
        val viewModel = arg0 as InstrumentListViewModel
        // The result of updateSections is returned as this job's result.
        val sections = (viewModel.sectionsRepository as SectionsRepositoryImpl).load()
        return viewModel.updateSections(SectionsUpdateLambda(sections, null, 1))
    }

    private suspend fun runAccountPrivacy(): Any? {
        val appInitializer = state as AppInitializer
        val profile = target as Profile
        val isReg = (arg0 as Credentials).isRegistration
        // The registration flag from the credentials is saved under the profile's id.
        appInitializer.registrationStore.save(profile.id, isReg)
        return Unit
    }

    private suspend fun runVellaTo(): Any? {
        val viewModel = arg0 as SummaryViewModel
        val args = viewModel.args
        // An id argument gives its account number as is, an event argument converts the summary's
        // number with toString, and any other type throws NoWhenBranchMatchedException.
        val accountNumber = when (args) {
            is CymeNexIdArgs -> args.accountNumber
            is CymeNexEventArgs -> args.event.summary.accountNumber.toString()
            else -> throw NoWhenBranchMatchedException()
        }
        // The account is stored as selected before the event is loaded, so it stays selected even
        // if getCymeNexEvent throws.
        val account = viewModel.accountFetcher.fetch(accountNumber)
        (viewModel.selectedAccount as SelectedAccountStore).update(account)
        // Only id arguments call the remote source; event arguments reuse the event they already
        // carry.
        val event = when (args) {
            is CymeNexIdArgs -> (viewModel.cymeNexRepository.remoteSource as CymeNexRemoteSource)
                .getCymeNexEvent(accountNumber, args.cymeNexId)
            is CymeNexEventArgs -> args.event
            else -> throw NoWhenBranchMatchedException()
        }
        // The state, the analytics event and the navigation effect are set in that order, so none
        // of them happens if fetching the account or the event throws.
        viewModel.summaryState.state.value = VellaToState(account, event.summary, event.audit)
        viewModel.analytics.track(
            Event("stop_out_summary_viewed", mapOf("source" to args.origin.value))
        )
        viewModel.effects.value = NavigationEvent(0)
        return Unit
    }

    private suspend fun runNewsFetch(): Any? {
        val viewModel = state as NewsViewModel
        val id = target as String
        val component = arg0 as TerminalComponent
        return NewsViewModel.fetchPrice(viewModel, id, component)
    }

    private suspend fun runOrderSend(): Any? {
        val repository = state as OrderSender
        val orderAttributes = target as OrderAttributes
        val accountId = arg0 as String
        return OrderSender.sendOpenRequest(repository, orderAttributes, accountId)
    }

    private suspend fun runOrderDelete(): Any? {
        val repository = (state as DeleteOrderUseCase).repository
        val accountId = target as String
        val order = arg0 as Order
        // Only the order's id and price are passed, and Unit is returned whatever deleteOrder
        // gives back.
        repository.deleteOrder(accountId, order.id, order.price)
        return Unit
    }
}
