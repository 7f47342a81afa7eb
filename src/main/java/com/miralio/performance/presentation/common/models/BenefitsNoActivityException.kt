/*
 * TradingSavingsException subtype that forwards the data model to its parent and also exposes a
 * nullable account to catch sites.
 */
package com.miralio.performance.presentation.common.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

class BenefitsNoActivityException(
    dataModel: BenefitsDataModel,
    val account: AccountModel?
) : TradingSavingsException(dataModel)
