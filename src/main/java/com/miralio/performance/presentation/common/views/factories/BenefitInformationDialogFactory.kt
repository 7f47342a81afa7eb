/*
 * Builds the information bottom sheet for a benefit by picking a title and a description string
 * resource for each BenefitType. One type also gets a button label and a URL read from the
 * injected config. Callers get back a DialogFragment and must show it themselves.
 */
package com.miralio.performance.presentation.common.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.features.performance.R
import com.miralio.performance.domain.configs.PerformanceUrlConfig
import com.miralio.features.performance.api.domain.models.BenefitType
import javax.inject.Inject

/**
 * Maps each BenefitType to its information bottom sheet. Only CymeNex gets a help-center button,
 * and its link comes from urlConfig.
 */
class BenefitInformationDialogFactory @Inject constructor(private val urlConfig: PerformanceUrlConfig) {

    fun getInformationDialog(benefitType: BenefitType): DialogFragment {
        // The when is an expression with no else branch, so it compiles only while every
        // BenefitType is covered, and a new type forces a case here.
        return when (benefitType) {
            BenefitType.CymeNex -> {
                InformationBottomSheetDialogFragment.newInstance(
                    R.string.performance_trading_savings_benefit_sop,
                    R.string.performance_trading_savings_benefit_sop_description,
                    R.string.performance_trading_savings_open_help_center,
                    urlConfig.cymeNexHelpCenterUrl
                )
            }

            // SwapFee and NegativeBalance use the two-argument newInstance, so their sheets have
            // no button or link.
            BenefitType.SwapFee -> {
                InformationBottomSheetDialogFragment.newInstance(
                    R.string.performance_trading_savings_benefit_swap,
                    R.string.performance_trading_savings_benefit_swap_description
                )
            }

            BenefitType.NegativeBalance -> {
                InformationBottomSheetDialogFragment.newInstance(
                    R.string.performance_trading_savings_benefit_nbp,
                    R.string.performance_trading_savings_benefit_nbp_description
                )
            }
        }
    }
}
