/*
 * Implements BenefitRouter by turning each benefit action into a call on a single router taken
 * from ProfileTradingSavingsRouterProvider. The three information actions open their fragment as a
 * dialog, and total savings is pushed forward instead. Each call passes a string key converted
 * with toXTransitions and a lambda that creates a new fragment.
 */
package com.miralio.android.pa.di.feature.valriro

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoCymeNexProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoSwapFreeFragment
import com.miralio.navigation.api.toXTransitions
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.performance.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider
import com.miralio.performance.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import javax.inject.Inject

internal class ValriRoBenefitRouter @Inject constructor(
    routerProvider: ProfileTradingSavingsRouterProvider
) : BenefitRouter {
    /**
     * Fetched once at construction, so every navigation method works on the router returned at
     * that moment.
     */
    private val router = routerProvider.getRouter()

    override fun openNegativeBalanceProtectionInformation() {
        router.openDialog("NEGATIVE_BALANCE_BENEFIT_INFORMATION".toXTransitions()) {
            ValriRoNegativeBalanceProtectionFragment()
        }
    }

    override fun openCymeNexProtectionInformation() {
        router.openDialog("STOP_OUT_BENEFIT_INFORMATION".toXTransitions()) {
            ValriRoCymeNexProtectionFragment()
        }
    }

    override fun openSwapFreeInformation() {
        router.openDialog("SWAP_FREE_BENEFIT_INFORMATION".toXTransitions()) {
            ValriRoSwapFreeFragment()
        }
    }

    override fun openTotalSavings() {
        // Unlike the three information screens, this navigates forward rather than opening a
        // dialog.
        router.forward("TOTAL_SAVINGS".toXTransitions()) {
            BenefitTotalSavingsFragment()
        }
    }
}
