/*
 * Groups an optional account, the view status and the benefits data into one value.
 */
package com.miralio.performance.presentation.benefits.benefit.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

class BenefitDataModel(
    val accountModel: AccountModel?,
    val viewStatus: ViewStatus,
    val dataModel: BenefitsDataModel
)
