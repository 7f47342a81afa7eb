/*
 * Opens each profile trading savings benefit screen by forwarding a newly built fragment to one
 * router with a fixed tag string. The router is built once per instance from the injected
 * provider, so all three methods navigate through the same router object. Each pair in the
 * companion object keeps a tag next to the factory for its fragment.
 */
package com.miralio.performance.presentation.benefits.profile.router

import com.miralio.navigation.api.toXTransitions
import com.miralio.performance.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.performance.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment
import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import javax.inject.Inject

internal class ProfileTradingSavingsRouterImpl @Inject constructor(
    routerProvider: ProfileTradingSavingsRouterProvider
) : ProfileTradingSavingsRouter {

    /**
     * Built in the constructor, so the provider must be able to create a router when this class is
     * injected.
     */
    private val router = routerProvider.provide().createRouter()

    override fun openCymeNexProtectionBenefit() {
        // The fragment is built inside the lambda handed to forward, not before the call.
        router.forward(TAG_STOP_OUT_BENEFIT.toXTransitions()) { cymeNexFragment() }
    }

    override fun openNegativeBalanceProtectionBenefit() {
        router.forward(TAG_NEGATIVE_BALANCE_BENEFIT.toXTransitions()) { negativeBalanceFragment() }
    }

    override fun openSwapFreeBenefit() {
        router.forward(TAG_SWAP_FREE_BENEFIT.toXTransitions()) { swapFreeFragment() }
    }

    companion object {
        private val TAG_STOP_OUT_BENEFIT = "STOP_OUT_BENEFIT"
        private fun cymeNexFragment() = CymeNexProtectionBenefitFragment.newInstance()

        private val TAG_NEGATIVE_BALANCE_BENEFIT = "NEGATIVE_BALANCE_BENEFIT"
        private fun negativeBalanceFragment() = NegativeBalanceProtectionBenefitFragment.newInstance()

        private val TAG_SWAP_FREE_BENEFIT = "SWAP_FREE_BENEFIT"
        private fun swapFreeFragment() = SwapFreeBenefitFragment.newInstance()
    }
}
