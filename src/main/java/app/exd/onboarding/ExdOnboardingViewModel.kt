/*
 * Holds the onboarding screen state, fills it with summary content and handles joining and
 * closing. Content from the summary use case is copied into one MutableStateFlow, and both the
 * page model and the join-loading flag are derived from it. Joining sets the loading flag and
 * calls the opt-in use case. On success it shows an alert and sends analytics, then it always
 * calls trackClosed. That method reports reason, opt-in tag and screen timings before it closes
 * the current router.
 */
package app.exd.onboarding

import alerts.AlertContext
import analytics4.EventSink
import analyticsevents.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.android.pa.R
import app.flow13.CoroutineDispatchers
import exdmapping.selectedCampaign
import exdmapping.selectedProgramId
import exdmapping.toTagged
import exdoptin.OptInUseCase
import app.popup.model.ExdOrigin
import exdpages.ExdStateRootFactory
import exdparams.putOptInExpiry
import app.exd2.ExdSummaryRepository
import exdrouting.Router
import app.model2.ExdStateV2
import exdsummary.OptIn
import exdtagging.optInTag
import exdtracking.CloseReason
import exdui.textRes
import exdusecase.ExdSummaryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.onboarding.ExdVideoOnboardingState
import app.dispatchers.ThreadPoolDispatchers
import timing.EventTimer
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

internal class ExdOnboardingViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val exdUseCase: ExdSummaryUseCase,
    private val analytics: EventSink,
    private val origin: ExdOrigin,
    private val nowDateFactory: NowDateFactory,
    private val router: Router,
    private val pageFactory: ExdStateRootFactory,
    private val optInUseCase: OptInUseCase,
    private val optInAlertContext: AlertContext,
    private val summaryRepository: ExdSummaryRepository,
) : BaseViewModel() {
    private var pending: Int = 0

    private val uiState = MutableStateFlow(ExdVideoOnboardingState())
    /**
     * The factory turns each raw state into a page model, and equal consecutive pages are dropped,
     * so collectors only see real changes.
     */
    val state = uiState.map { pageFactory.create(it) }.distinctUntilChanged()

    /**
     * This flow is not deduplicated, so it emits the flag again on every state update, including
     * updates that only change content.
     */
    val isJoinLoading = uiState.map { it.isJoinLoading }
    private var elapsedTimes = EventTimer(0, nowDateFactory)

    init {
        val dispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
        viewModelScope.launch(logger() + dispatcher) {
            // Each emission replaces only the content field, so a join-loading flag set by
            // handleOptIn survives content updates.
            exdUseCase().collect { content -> uiState.update { it.copy(content = content) } }
        }
    }

    private suspend fun handleOptIn(optIn: OptIn) {
        // getAndUpdate returns the previous state, so a second call made while the first is still
        // in progress sees true and returns without opting in again.
        val current = uiState.getAndUpdate { it.copy(isJoinLoading = true) }
        if (current.isJoinLoading) return
        val currentState = summaryRepository.loadSummary(forceUpdate = false)
        runCatching { optInUseCase(optIn.campaign) }
            .onSuccess {
                optInAlertContext.send(textRes(R.string.feature_exd_opt_in_success_description))
                currentState?.let {
                    val date = Date()
                    // If the summary has no selected campaign, the map stays empty and the event
                    // is still sent with no params.
                    val params = buildMap {
                        val selectedCampaign = it.selectedCampaign()
                        selectedCampaign?.let { campaign ->
                            putOptInExpiry(selectedCampaign = campaign, joinClickedAt = date)
                            put("premier_program_id", it.selectedProgramId())
                            put("clicked_from", "onboarding")
                            put("wallet_balance", it.walletBalance.toString())
                        }
                    }
                    analytics.onParams(event = AnalyticsEvent("exd_rewards_opt_in_clicked", params))
                }
            }
        // This runs whether the opt-in succeeded or threw, because runCatching catches the
        // failure.
        trackClosed(reason = CloseReason.JOIN)
    }

    private fun trackClosed(reason: CloseReason) {
        val state = uiState.value.toTagged()
        val timer = elapsedTimes
        // Stop every screen timer that is still running.
        for (index in 0 until timer.screenCount) {
            // A non-zero start time marks a timer that is still running.
            if (timer.startTimes[index] != 0L) {
                timer.stop(index)
            }
        }
        val times = timer.durations.toList()
        val eventName = if (state is ExdStateV2) "exd_onboarding_v2_closed" else "exd_onboarding_rewards_closed"
        val params = mutableMapOf("reason" to reason.value)
        state.optInTag()?.let { params["opt_in"] = it }
        // Zero durations are skipped, and indices become 1-based keys in seconds: for example,
        // 1500 ms at index 0 gives screen_1_time = "1.5".
        times.forEachIndexed { index, ms ->
            if (ms != 0L) {
                params["screen_${index + 1}_time"] = ms.milliseconds.toDouble(DurationUnit.SECONDS).toString()
            }
        }
        analytics.onParams(event = AnalyticsEvent(eventName, params))
        router.navigator.currentRouter().close()
    }
}
