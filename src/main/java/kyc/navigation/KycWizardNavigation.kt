/*
 * Holds the tab router and the KYC wizard screen factory together for navigation.
 */
package kyc.navigation

import app.navigation13.ScreenFactory
import com.miralio.navigation.api.Router

class KycWizardNavigation(
    val tabRouter: Router,
    val kycWizardFragmentFactory: ScreenFactory
)
