/*
 * Maps each benefit type to an information bottom sheet built from that benefit's title and
 * description strings. Only the CymeNex case adds a help-center button and a URL taken from the
 * injected config, while the other two show text only. The when has no else branch, so adding a
 * benefit type leaves this code uncompilable until the new type gets a case here.
 */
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

    fun getInformationDialog(benefitType: BenefitType): DialogFragment {
        return when (benefitType) {
            BenefitType.CymeNex -> InformationBottomSheetDialogFragment.newInstance(
                title = R.string.performance_trading_savings_benefit_sop,
                description = R.string.performance_trading_savings_benefit_sop_description,
                helpButton = R.string.performance_trading_savings_open_help_center,
                url = urlConfig.cymeNexHelpCenterUrl,
            )
            BenefitType.SwapFee -> InformationBottomSheetDialogFragment.newInstance(
                title = R.string.performance_trading_savings_benefit_swap,
                description = R.string.performance_trading_savings_benefit_swap_description,
            )
            BenefitType.NegativeBalance -> InformationBottomSheetDialogFragment.newInstance(
                title = R.string.performance_trading_savings_benefit_nbp,
                description = R.string.performance_trading_savings_benefit_nbp_description,
            )
        }
    }
}
