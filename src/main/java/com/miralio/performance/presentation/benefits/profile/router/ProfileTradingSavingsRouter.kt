/*
 * Lists the three benefit screens that the profile trading savings view can open.
 */
package com.miralio.performance.presentation.benefits.profile.router

internal interface ProfileTradingSavingsRouter {
    fun openCymeNexProtectionBenefit()
    fun openNegativeBalanceProtectionBenefit()
    fun openSwapFreeBenefit()
}
