/*
 * Runs one of two actions on the given view model, picked by index, when invoked from a coroutine.
 */
package app.securitysettings

import analytics4.Origin

class SecurityRoutingCoroutine(
    val viewModel: SecuritySettingsViewModel,
    val index: Int
) {
    suspend operator fun invoke() {
        when (index) {
            // Only index 0 refreshes the profile; every other value, negatives included, opens the
            // flow below.
            0 -> {
                viewModel.profileManager.refreshProfile(true)
            }
            else -> {
                viewModel.securitySettingsRouter.welneLiaActivationFlowOpener.open(
                    Origin("setting", null)
                )
            }
        }
    }
}
