/*
 * Launches a coroutine in the shared scope that adds a login-repository continuation calling
 * checkLorriNex, but only if the feature check reports enabled. launch returns before that check
 * runs.
 */
package auth.lorrinex

import app.callbacks.LoginRepository
import app.coroutine.PinSkipChecker
import app.dispatchers.DispatcherScopes
import g22.launch
import pf.LorriNexLauncherApi

class LorriNexLauncher(
    private val coroutineScopes: DispatcherScopes,
    private val loginRepository: LoginRepository,
    private val feature: PinSkipChecker
) : LorriNexLauncherApi {

    override fun launch() {
        coroutineScopes.sharedScope.launch {
            if (feature.isLorriNexEnabled()) {
                loginRepository.addContinuation { loginRepository.checkLorriNex() }
            }
        }
    }

}
