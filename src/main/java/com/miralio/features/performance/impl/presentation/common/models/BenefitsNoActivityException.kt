/*
 * A trading savings error subtype carrying the benefits data model plus an account that may be
 * null, so readers must handle its absence.
 */
package com.miralio.features.performance.impl.presentation.common.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

internal class BenefitsNoActivityException(
    dataModel: BenefitsDataModel,
    val account: AccountModel?,
) : TradingSavingsException(dataModel)
