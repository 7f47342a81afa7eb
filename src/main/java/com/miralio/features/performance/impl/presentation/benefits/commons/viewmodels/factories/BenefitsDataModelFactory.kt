/*
 * Builds the benefits screen model from an optional account and a Benefits object, giving each
 * benefit an integer share of one combined USD total. create first sums totalUsd over the benefits
 * that are shown. It then builds one model per benefit, and each model's percent comes from
 * percentOfTotal measured against that sum. The factory holds no state, so each call stands alone.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.toPercent
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.domain.models.benefits.Benefit
import com.miralio.features.performance.impl.domain.models.benefits.Benefits
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel.SimpleModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel.SwapFreeModel
import javax.inject.Inject
import kotlin.math.roundToInt

class BenefitsDataModelFactory @Inject constructor() {

    companion object {

        const val TOTAL_PERCENT: Int = 100
    }

    fun create(
        account: AccountModel?,
        benefits: Benefits
    ): BenefitsDataModel {
        // Only shown benefits count toward the total: swap when swapStatus is set, CymeNex when it
        // is enabled or not empty, and negative balance protection when enabled. takeIf turns the
        // others into null, and listOfNotNull drops them before summing.
        val total = listOfNotNull(
            benefits.swap.takeIf { benefits.swapStatus != null },
            benefits.cymeNexProtection.takeIf { benefits.cymeNexProtectionEnabled || !benefits.cymeNexProtection.isEmpty },
            benefits.negativeBalanceProtection.takeIf { benefits.negativeBalanceProtectionEnabled }
        ).sumOf(Benefit::totalUsd)
        return BenefitsDataModel(
            account = account,
            swapModel = benefits.swapStatus?.let {
                SwapFreeModel(
                    benefit = benefits.swap,
                    percent = benefits.swap.percentOfTotal(total),
                    swapFreeLevel = it
                )
            },
            sopModel = benefits.run {
                SimpleModel(
                    type = BenefitType.CymeNex,
                    benefit = cymeNexProtection,
                    isEnabled = cymeNexProtectionEnabled,
                    percent = cymeNexProtection.percentOfTotal(total),
                    isVisible = cymeNexProtectionEnabled || !cymeNexProtection.isEmpty
                )
            },
            nbpModel = benefits.run {
                SimpleModel(
                    type = BenefitType.NegativeBalance,
                    benefit = negativeBalanceProtection,
                    isEnabled = negativeBalanceProtectionEnabled,
                    percent = negativeBalanceProtection.percentOfTotal(total),
                )
            }
        )
    }

    /**
     * A zero amount gives 0 before any division, so a total of 0 never divides. A benefit that
     * equals the whole total gives 100. Any other share is converted with toPercent, rounded and
     * clamped to 1..99, so a tiny share such as 0.2 of 1000 still reads 1.
     */
    fun Benefit.percentOfTotal(total: Double): Int {
        val result = when {
            totalUsd == 0.0 -> 0
            totalUsd == total -> TOTAL_PERCENT
            // a partial non-zero share never shows as 0% or 100%
            else -> totalUsd
                .div(total)
                .toPercent()
                .roundToInt()
                .coerceIn(1, 99)
        }
        return result
    }
}
