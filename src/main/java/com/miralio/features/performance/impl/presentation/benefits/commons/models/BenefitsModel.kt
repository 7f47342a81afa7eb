/*
 * Defines the loading, error and loaded benefits states, each carrying the possibly null account
 * it refers to, so a when over these states can be exhaustive.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface BenefitsModel {

    val account: AccountModel?

    data class Loading(
        override val account: AccountModel?,
    ) : BenefitsModel

    data class Error(
        override val account: AccountModel?,
        val error: Throwable,
    ) : BenefitsModel
}
