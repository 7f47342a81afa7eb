/*
 * Declares the navigation calls the profile benefits screen can make: one per benefit to open its
 * detail or history screen, plus openPremier, which also passes the premier progress and the
 * analytics origin.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.routers

import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress

interface ProfileBenefitsRouter {
    fun openCymeNexProtectionHistory()
    fun openNegativeBalanceProtectionHistory()
    fun openSwapFreeHistory()
    fun openSwapFree()
    fun openVps()
    fun openAdminFee()
    fun openExd()
    fun openNegativeBalanceProtection()
    fun openCymeNexProtection()
    fun openGapLevelProtection()
    fun openDaldeNex()
    fun openPremier(premierProgress: PremierProgress, origin: Origin)
}
