/*
 * Declares the navigation actions of the profile benefits screen: history and summary screens for
 * several benefits, the Premier screen with its progress and analytics origin, and one info screen
 * per benefit.
 */
package com.miralio.android.pa.presentation.profile.benefits.routers

import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress

interface ProfileBenefitsRouter {

    fun openNegativeBalanceProtectionHistory()

    fun openCymeNexProtectionHistory()

    fun openSwapFreeHistory()

    fun openExd()

    fun openPremier(premierProgress: PremierProgress, origin: Origin)

    fun openGapLevelProtection()

    fun openAdminFee()

    fun openNegativeBalanceProtection()

    fun openCymeNexProtection()

    fun openSwapFree()

    fun openDaldeNex()

    fun openVps()
}
