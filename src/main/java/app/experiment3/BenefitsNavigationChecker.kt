/*
 * Reports benefits navigation as enabled only when the TRADING_SAVINGS token starts with "on" and
 * NEW_BENEFITS_NAVIGATION is inactive.
 */
package app.experiment3

import app.session2.ExperimentKey
import app.session2.SessionStore

class BenefitsNavigationChecker(
    private val experimentManager: SessionStore
) {

    suspend fun isBenefitsNavigationEnabled(): Boolean {
        val savingsTrades = experimentManager(ExperimentKey.TRADING_SAVINGS).token
            ?.startsWith("on") == true
        val newBenefitsNavigation = experimentManager(ExperimentKey.NEW_BENEFITS_NAVIGATION).isActive
        return savingsTrades && !newBenefitsNavigation
    }
}
