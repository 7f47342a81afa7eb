/*
 * Models the states of a benefit info block as one sealed family (data, loading, error and empty),
 * each carrying the possibly null account it belongs to. Data also holds the benefit, an optional
 * percent of total and whether the balance is hidden.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

internal sealed interface BenefitInfoModel : Diffable {
    /**
     * Every instance returns the same id, the interface's class object, whatever its variant or
     * account.
     */
    override val id: Any
        get() = BenefitInfoModel::class
    /**
     * Each call returns a new object.
     */
    override fun getPayload(another: Diffable): Any = Any()

    val account: AccountModel?

    data class Data(
        override val account: AccountModel?,
        val benefit: BenefitsDataModel.BenefitModel,
        val percentOfTotal: PercentOfTotal? = null,
        val hideBalance: Boolean
    ) : BenefitInfoModel {
        internal data class PercentOfTotal(val percent: Int)
    }

    data class Loading(override val account: AccountModel?) : BenefitInfoModel
    data class Error(override val account: AccountModel?) : BenefitInfoModel
    data class Empty(override val account: AccountModel?) : BenefitInfoModel
}
