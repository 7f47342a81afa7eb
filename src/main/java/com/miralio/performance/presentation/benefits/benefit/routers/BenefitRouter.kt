/*
 * Navigation actions a benefit screen can trigger: three information screens and total savings.
 */
package com.miralio.performance.presentation.benefits.benefit.routers

interface BenefitRouter {

    fun openNegativeBalanceProtectionInformation()

    fun openCymeNexProtectionInformation()

    fun openSwapFreeInformation()

    fun openTotalSavings()
}
