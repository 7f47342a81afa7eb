/*
 * Implements BenefitRouter on the tab router by opening one information dialog per benefit. Each
 * dialog is built by BenefitInformationDialogFactory from a BenefitType value. Each method pairs a
 * fixed dialog tag with one BenefitType, and openTotalSavings does nothing here.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.routers

import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

/**
 * Takes the Router bound under TabRouterQualifier; every method here navigates through it.
 */
internal class PerformanceBenefitRouter @Inject constructor(
    @TabRouterQualifier private val router: Router,
    private val benefitInformationDialogFactory: BenefitInformationDialogFactory,
) : BenefitRouter {

    override fun openNegativeBalanceProtectionInformation() {
        // These tag strings match those in ValriRoBenefitRouter, so both routers name
        // each dialog the same way.
        router.openDialog("NEGATIVE_BALANCE_BENEFIT_INFORMATION".toXTransitions()) {
            benefitInformationDialogFactory.getInformationDialog(BenefitType.NegativeBalance)
        }
    }

    override fun openCymeNexProtectionInformation() {
        router.openDialog("STOP_OUT_BENEFIT_INFORMATION".toXTransitions()) {
            benefitInformationDialogFactory.getInformationDialog(BenefitType.CymeNex)
        }
    }

    override fun openSwapFreeInformation() {
        router.openDialog("SWAP_FREE_BENEFIT_INFORMATION".toXTransitions()) {
            // The swap-free dialog is requested with BenefitType.SwapFee, the same value
            // SwapFreeBenefitViewModel reports as its benefitType.
            benefitInformationDialogFactory.getInformationDialog(BenefitType.SwapFee)
        }
    }

    /**
     * Left empty, so calling it from a screen that uses this router causes no navigation.
     */
    override fun openTotalSavings() {
        // no-op
    }
}
