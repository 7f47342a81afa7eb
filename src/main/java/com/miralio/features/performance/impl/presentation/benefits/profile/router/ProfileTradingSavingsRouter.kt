/*
 * Navigation from the profile trading savings screen to each benefit's detail screen.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.router

internal interface ProfileTradingSavingsRouter {

    fun openSwapFreeBenefit()

    fun openCymeNexProtectionBenefit()

    fun openNegativeBalanceProtectionBenefit()
}
