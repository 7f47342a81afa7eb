/*
 * Declares a callable use case that suspends and returns a list of account models.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface GetAccountsUseCase {
    suspend operator fun invoke(): List<AccountModel>
}
