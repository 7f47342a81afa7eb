/*
 * Bundles the state of a benefit screen: an optional account, the view status and the benefits
 * data, all as read-only values.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

class BenefitDataModel(
    val accountModel: AccountModel?,
    val viewStatus: ViewStatus,
    val dataModel: BenefitsDataModel,
)
