/*
 * Models the four states of a benefit info view (loaded data, empty, error and loading), each
 * carrying an optional account; only the data state holds the benefit and an optional percent.
 */
package com.miralio.performance.presentation.benefits.benefit.views.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

internal sealed interface BenefitInfoModel : Diffable {

	val account: AccountModel?

	data class Data(
		override val account: AccountModel?,
		val benefit: BenefitsDataModel.BenefitModel,
		val percentOfTotal: PercentOfTotal? = null,
	) : BenefitInfoModel {

		data class PercentOfTotal(
			val percent: Int,
		)
	}

	data class Empty(override val account: AccountModel?) : BenefitInfoModel

	data class Error(override val account: AccountModel?) : BenefitInfoModel

	data class Loading(override val account: AccountModel?) : BenefitInfoModel

	/**
	 * Every state and every instance returns this same value, because it is the interface's class
	 * rather than the concrete subclass, and getPayload returns a new Any object on each call.
	 */
	override val id: Any
		get() = BenefitInfoModel::class

	override fun getPayload(another: Diffable): Any = Any()
}
