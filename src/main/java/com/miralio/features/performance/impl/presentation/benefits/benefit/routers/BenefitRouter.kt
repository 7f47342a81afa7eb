/*
 * Navigation actions a benefit screen can ask for: three information dialogs and total savings.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.routers

interface BenefitRouter {

    fun openNegativeBalanceProtectionInformation()

    fun openCymeNexProtectionInformation()

    fun openSwapFreeInformation()

    fun openTotalSavings()
}
