/*
 * Opens each benefit's detail fragment by forwarding on a router taken from
 * ProfileTradingSavingsRouterProvider. Each transition carries its own string key.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.router

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment
import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class ProfileTradingSavingsRouterImpl @Inject constructor(
    routerProvider: ProfileTradingSavingsRouterProvider
) : ProfileTradingSavingsRouter {

    /**
     * Created once, when this router is constructed, and reused for every navigation call.
     */
    private val router = routerProvider.provide().createRouter()

    override fun openSwapFreeBenefit() {
        // The fragment is built inside the lambda that is passed to forward, not ahead of the
        // call.
        router.forward("SWAP_FREE_BENEFIT".toXTransitions()) {
            SwapFreeBenefitFragment.newInstance()
        }
    }

    override fun openCymeNexProtectionBenefit() {
        // The CymeNex screen uses the "STOP_OUT_BENEFIT" transition key.
        router.forward("STOP_OUT_BENEFIT".toXTransitions()) {
            CymeNexProtectionBenefitFragment.newInstance()
        }
    }

    override fun openNegativeBalanceProtectionBenefit() {
        router.forward("NEGATIVE_BALANCE_BENEFIT".toXTransitions()) {
            NegativeBalanceProtectionBenefitFragment.newInstance()
        }
    }
}
