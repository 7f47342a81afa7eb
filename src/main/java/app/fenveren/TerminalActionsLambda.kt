/*
 * Top-level suspend functions that act entirely through the owner passed first, reading its
 * repositories and writing results to its state flows, event emitters, analytics or close signal.
 * Account observation runs until cancelled and the reachability check runs its requests
 * concurrently, while the rest make a single pass and return.
 */
package app.fenveren

import app.account.state.AccountStateController
import app.analytics.events.AnalyticsEvent
import app.connectivity.ConnectivityChecker
import app.messages.MessageModel
import app.pricealert.analytics.PriceAlertDeletedEvent
import app.pricealert.delete.PriceAlertDeleteViewModel
import app.pricealert.model.AlertKind
import app.pricealerts.ErrorMessageResult
import app.pricealerts.SuccessMessageResult
import app.screen.ScreenStateViewModel
import app.terminal.indicators.IndicatorsViewModel
import app.terminal.indicators.model.IndicatorsInfo
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.domain.models.Indicator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * Coroutine bodies launched by the classes passed in as their first parameter.
 */

suspend fun observeAccountUpdates(owner: AccountStateController) {
    // filterNotNull keeps combine from pairing with an account state that does not exist yet.
    val accountState = owner.state.filterNotNull()
    val sources = arrayOf<Flow<Any?>>(
        owner.accountRepository.getApi().updates(),
        owner.accountRepository.getApi().events(),
    )
    // combine emits only after both sides have a value, so nothing reaches onUpdate until an
    // update or event arrives. Each later signal re-pairs the current state, distinctUntilChanged
    // drops equal repeats, and collectLatest cancels an unfinished onUpdate when a newer state
    // comes.
    combine(accountState, merge(*sources)) { state, _ -> state }
        .distinctUntilChanged()
        .collectLatest { owner.onUpdate(it) }
}

suspend fun hasInternetAccess(owner: ConnectivityChecker): Boolean = coroutineScope {
    // Rendezvous channel: each sender suspends until the loop below takes its result.
    val results = Channel<Boolean>()
    val urls = listOf(
        "https://api.ipify.org",
        "https://api.myip.com",
        "https://api.seeip.org",
        "https://api-bdc.net/data/client-ip",
        "https://jsonip.com/",
    )
    // All checks run concurrently in this scope, and results arrive in completion order rather
    // than list order.
    val jobs = urls.map { url ->
        launch { results.send(owner.isReachable(url)) }
    }
    // Counts false answers; the channel is never closed, so the loop ends only by this count
    // reaching five or by a true answer.
    var answered = 0
    for (reachable in results) {
        if (reachable) {
            // One service answered, the remaining requests are no longer needed.
            jobs.forEach { it.cancel() }
            // coroutineScope waits for its children, so the cancel above lets it return at once.
            // For example, if the third URL answers true first, the other four are cancelled.
            return@coroutineScope true
        }
        answered++
        if (answered == jobs.size) break
    }
    false
}

suspend fun refreshScreenState(owner: ScreenStateViewModel) {
    owner.state.update { owner.loadState() }
}

suspend fun deletePriceAlert(owner: PriceAlertDeleteViewModel) {
    val messages = owner.messages
    val events = owner.events
    try {
        // A missing account, account id or alert ends the call with no event emitted.
        val account = owner.accountRepository.currentAccount() ?: return
        val accountId = account.id ?: return
        val alert = owner.priceAlert ?: return
        // The alert kind is read before deleteAlert runs.
        val isTasks = owner.priceAlertsRepository.getAlertKind(accountId) == AlertKind.Tasks
        owner.priceAlertsRepository.deleteAlert(accountId, owner.symbol, alert.isTriggered)
        val message = messages.createSuccessMessage(alert)
        events.emit(SuccessMessageResult(message))
        owner.analytics.track(PriceAlertDeletedEvent(alert.alertId, isTasks, owner.source))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a delete failure.
        throw e
    } catch (e: Throwable) {
        // Any other failure from the lookups, the delete, the success emit or tracking is logged
        // and shown as a failed-delete message.
        owner.errorLogger.log(e)
        events.emit(
            ErrorMessageResult(
                MessageModel(messages.context.getString(R.string.price_alert_message_delete_failed_title))
            )
        )
    }
}

suspend fun removeAllIndicators(owner: IndicatorsViewModel, info: IndicatorsInfo) {
    // Only Indicator layers are removed; other layer types on the chart stay.
    val indicators = owner.layerRepository.getLayers(owner.chartId).filterIsInstance<Indicator>()
    for (indicator in indicators) {
        owner.layerRepository.removeLayer(indicator.id)
    }
    // The reported number comes from info, not from how many layers were removed.
    owner.analytics.track(
        AnalyticsEvent("all_indicators_removed", mapOf("number" to info.count.toString()))
    )
    // Setting Unit signals closing only after removal and tracking have finished.
    owner.closeEvent.value = Unit
}
