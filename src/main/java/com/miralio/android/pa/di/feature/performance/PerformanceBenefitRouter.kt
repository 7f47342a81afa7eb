/*
 * Opens the benefit-information dialogs on the tab router. Each open method turns a fixed string
 * into a dialog key with toXTransitions. It then passes the router a lambda that asks
 * BenefitInformationDialogFactory for the dialog of one BenefitType, so the router decides when
 * the dialog is built.
 */
package com.miralio.android.pa.di.feature.performance

import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.navigation.api.toXTransitions
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.performance.presentation.common.views.factories.BenefitInformationDialogFactory
import javax.inject.Inject

class PerformanceBenefitRouter @Inject constructor(
    private val router: TabRouter,
    private val benefitInformationDialogFactory: BenefitInformationDialogFactory
) : BenefitRouter {
    /**
     * These are the dialog keys, one per open method, so the router sees three separate dialogs.
     * The field names and their string values do not match one to one.
     */
    private val negativeBalanceDialog: String = "NEGATIVE_BALANCE_BENEFIT_INFORMATION"
    private val cymeNexDialog: String = "STOP_OUT_BENEFIT_INFORMATION"
    private val swapFeeDialog: String = "SWAP_FREE_BENEFIT_INFORMATION"

    /**
     * The two methods below follow the same pattern; only the key and the BenefitType change.
     */
    override fun openNegativeBalanceProtectionInformation() {
        router.openDialog(
            key = negativeBalanceDialog.toXTransitions(),
        ) {
            benefitInformationDialogFactory.getInformationDialog(
                benefitType = BenefitType.NegativeBalance
            )
        }
    }

    override fun openCymeNexProtectionInformation() {
        router.openDialog(
            key = cymeNexDialog.toXTransitions(),
        ) {
            benefitInformationDialogFactory.getInformationDialog(
                benefitType = BenefitType.CymeNex
            )
        }
    }

    override fun openSwapFreeInformation() {
        router.openDialog(
            key = swapFeeDialog.toXTransitions(),
        ) {
            benefitInformationDialogFactory.getInformationDialog(
                benefitType = BenefitType.SwapFee
            )
        }
    }

    override fun openTotalSavings() = Unit
}
