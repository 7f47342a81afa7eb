/*
 * Runs the LorriNex abuse check in the login scope once at launch, and again for each value
 * collected from the experiment stream. That stream is mapped to its enabled flag, K is given the
 * screen-duration analytics call, and q is applied before collecting. Every run of checkLorriNex
 * rechecks the feature flag and the login state itself.
 */
package auth.lorrinex

import app.callbacks.LoginRepository
import app.coroutine.PinSkipChecker
import app.dispatchers.DispatcherScopes
import app.pin.PinSkippedTracker
import app.session4.LoginRepositoryImpl
import com.google.firebase.messaging.x_2
import g22.launch
import app.async.K
import app.async.first
import app.async.map
import app.async.q
import pf.LorriNexSwitcher

class LorriNexSwitcherImpl(
    private val coroutineScopes: DispatcherScopes,
    private val loginRepository: LoginRepository,
    private val lorriNexSwitcherFeature: PinSkipChecker,
    private val checkLorriNexIsNotAbusedUseCase: x_2,
    private val sendLorriNexDurationToAnalyticsUseCase: PinSkippedTracker
) : LorriNexSwitcher {

    override fun launch() {
        coroutineScopes.loginScope.launch {
            // The first check runs in its own child coroutine, so it does not wait behind the
            // experiment collection in the sibling coroutine.
            launch { checkLorriNex() }
            launch {
                lorriNexSwitcherFeature.observeExperiments()
                    .map { experiments -> experiments.lorriNexExperimentEnabled }
                    .K { sendLorriNexDurationToAnalyticsUseCase.sendLorriNexScreenVisibleDurationToAnalytics() }
                    .q()
                    .collect { checkLorriNex() }
            }
        }
    }

    // Runs the abuse check only when the feature is on and the current login state allows it.
    private suspend fun checkLorriNex() {
        if (!lorriNexSwitcherFeature.isLorriNexEnabled()) {
            return
        }
        // The cast throws ClassCastException for any LoginRepository that is not a
        // LoginRepositoryImpl.
        val loginState = (loginRepository as LoginRepositoryImpl).loginState
        // first reads only the value present at call time, so a login state that arrives later
        // does not trigger the check until the next collected value.
        if (loginState.map { it != null }.first()) {
            checkLorriNexIsNotAbusedUseCase.q()
        }
    }
}
