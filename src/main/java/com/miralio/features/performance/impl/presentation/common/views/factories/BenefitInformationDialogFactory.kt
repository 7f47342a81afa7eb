package com.miralio.features.performance.impl.presentation.common.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.R
import com.miralio.features.performance.impl.domain.configs.PerformanceUrlConfig
import javax.inject.Inject

internal class BenefitInformationDialogFactory @Inject constructor(
    private val urlConfig: PerformanceUrlConfig,
) {

    /**
     * This when has no else branch, so every new BenefitType needs its own dialog here.
     */
    fun getInformationDialog(benefitType: BenefitType): DialogFragment {
        return when (benefitType) {
            // Only stop-out offers a secondary button; its deeplink comes from
            // PerformanceUrlConfig.
            BenefitType.CymeNex -> InformationBottomSheetDialogFragment.newInstance(
                titleRes = R.string.performance_trading_savings_benefit_sop,
                descriptionRes = R.string.performance_trading_savings_benefit_sop_description,
                secondaryButtonTitleRes = R.string.performance_trading_savings_open_help_center,
                secondaryButtonDeeplink = urlConfig.cymeNexHelpCenterUrl,
            )
            BenefitType.SwapFee -> InformationBottomSheetDialogFragment.newInstance(
                titleRes = R.string.performance_trading_savings_benefit_swap,
                descriptionRes = R.string.performance_trading_savings_benefit_swap_description,
            )
            BenefitType.NegativeBalance -> InformationBottomSheetDialogFragment.newInstance(
                titleRes = R.string.performance_trading_savings_benefit_nbp,
                descriptionRes = R.string.performance_trading_savings_benefit_nbp_description,
            )
        }
    }
}
