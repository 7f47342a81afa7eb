/*
 * Implements BenefitRouter for the ValriRo flow. The three benefit dialogs come from dedicated
 * ValriRoFragmentFactory methods rather than from a BenefitType lookup. Total savings opens
 * BenefitTotalSavingsFragment as a forward navigation.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.routers

import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider
import com.miralio.performance.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory
import javax.inject.Inject

internal class ValriRoBenefitRouter @Inject constructor(
    routerProvider: ProfileTradingSavingsRouterProvider,
    private val fragmentFactory: ValriRoFragmentFactory,
) : BenefitRouter {

    /**
     * Resolved once when this router is constructed, so every call below uses this same Router
     * instance.
     */
    private val router: Router = routerProvider.getRouter()

    override fun openNegativeBalanceProtectionInformation() {
        router.openDialog("NEGATIVE_BALANCE_BENEFIT_INFORMATION".toXTransitions()) {
            fragmentFactory.createNegativeBalanceProtectionFragment()
        }
    }

    override fun openCymeNexProtectionInformation() {
        router.openDialog("STOP_OUT_BENEFIT_INFORMATION".toXTransitions()) {
            fragmentFactory.createCymeNexProtectionFragment()
        }
    }

    override fun openSwapFreeInformation() {
        router.openDialog("SWAP_FREE_BENEFIT_INFORMATION".toXTransitions()) {
            fragmentFactory.createSwapFreeFragment()
        }
    }

    override fun openTotalSavings() {
        // Unlike the other methods, this pushes a screen with forward under the TOTAL_SAVINGS tag
        // instead of opening a dialog.
        router.forward("TOTAL_SAVINGS".toXTransitions()) {
            BenefitTotalSavingsFragment()
        }
    }
}
