/*
 * Holds the loaded benefits for one account: an optional swap-free entry and two simple entries,
 * each implementing BenefitModel. The visible entries are sorted and summed in USD when the object
 * is built, so these values stay fixed for each instance.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.feature.swapfree.domain.models.SwapFreeLevel
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.domain.models.benefits.Benefit

data class BenefitsDataModel(
    override val account: AccountModel?,
    val swapModel: SwapFreeModel?,
    val sopModel: SimpleModel,
    val nbpModel: SimpleModel,
) : BenefitsModel {

    // Visible benefits, largest total first
    val benefits = listOfNotNull(swapModel, sopModel, nbpModel)
        .filter { it.isVisible }
        .sortedByDescending(BenefitModel::totalUsd)
    /**
     * Sums only the visible benefits; for example, 30.0 and 12.5 give 42.5, and no visible entries
     * give 0.0.
     */
    val totalUsd = benefits.sumOf(BenefitModel::totalUsd)

    interface BenefitModel {

        val type: BenefitType

        val benefit: Benefit

        val percent: Int

        val totalUsd: Double get() = benefit.totalUsd

        val isVisible: Boolean

        // Compares exactly with zero, so any nonzero amount, however small, counts as not empty.
        fun isEmpty(): Boolean = benefit.totalUsd == 0.00
    }

    data class SwapFreeModel(
        override val benefit: Benefit,
        override val percent: Int,
        val swapFreeLevel: SwapFreeLevel,
    ) : BenefitModel {

        override val type: BenefitType
            get() = BenefitType.SwapFee

        /**
         * A swap-free entry is always visible once present; only a null swapModel leaves it out of
         * benefits.
         */
        override val isVisible: Boolean
            get() = true
    }

    data class SimpleModel(
        override val type: BenefitType,
        override val benefit: Benefit,
        override val isVisible: Boolean = true,
        override val percent: Int,
        val isEnabled: Boolean,
    ) : BenefitModel
}
