/*
 * Builds the benefits screen model from an account and its benefits, and gives each benefit a
 * share of a combined USD total. The total sums totalUsd only over the benefits that are shown:
 * swap when it has a status, CymeNex protection when it is enabled or non-empty, and negative
 * balance protection when it is enabled. Each benefit's percent then comes from calculatePercent
 * against that total.
 */
package com.miralio.performance.presentation.benefits.commons.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.toPercent
import com.miralio.performance.domain.models.benefits.Benefit
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.models.benefits.Benefits
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

class BenefitsDataModelFactory @Inject constructor() {

    fun create(account: AccountModel?, benefits: Benefits) : BenefitsDataModel {
        val total = listOfNotNull(
            if (benefits.swapStatus != null) benefits.swap else null,
            if (benefits.cymeNexProtectionEnabled || !benefits.cymeNexProtection.isEmpty()) benefits.cymeNexProtection else null,
            if (benefits.negativeBalanceProtectionEnabled) benefits.negativeBalanceProtection else null
        ).sumOf { it.totalUsd }

        return BenefitsDataModel(
            account = account,
            swapFree = benefits.swapStatus?.let {
                BenefitsDataModel.SwapFreeModel(
                    value = benefits.swap,
                    percent = calculatePercent(benefits.swap, total),
                    status = it
                )
            },
            cymeNexProtection = BenefitsDataModel.SimpleModel(
                type = BenefitType.CymeNex,
                value = benefits.cymeNexProtection,
                isVisible = benefits.cymeNexProtectionEnabled || !benefits.cymeNexProtection.isEmpty(),
                isEnabled = benefits.cymeNexProtectionEnabled,
                percent = calculatePercent(benefits.cymeNexProtection, total)
            ),
            negativeBalanceProtection = BenefitsDataModel.SimpleModel(
                type = BenefitType.NegativeBalance,
                value = benefits.negativeBalanceProtection,
                isEnabled = benefits.negativeBalanceProtectionEnabled,
                percent = calculatePercent(benefits.negativeBalanceProtection, total)
            )
        )
    }

    /**
     * Maps a benefit's share of total to a whole percent. A zero USD value gives 0, and a value
     * equal to the whole total gives 100. Any other share is converted with toPercent, rounded,
     * and then clamped to 1..99, so a small non-zero share never reads as 0 and a partial share
     * never reads as 100 after rounding.
     */
    private fun calculatePercent(value: Benefit, total: Double): Int {
        return if (value.totalUsd == 0.0) {
            0
        } else if (value.totalUsd == total) {
            TOTAL_PERCENT
        } else {
            (value.totalUsd / total).toPercent().roundToInt().coerceIn(1, TOTAL_PERCENT - 1)
        }
    }

    companion object {
        const val TOTAL_PERCENT = 100
    }
}
