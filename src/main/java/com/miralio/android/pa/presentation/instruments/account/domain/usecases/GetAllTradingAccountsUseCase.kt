/*
 * Contract for a use case that emits lists of trading accounts as a Flow.
 */
package com.miralio.android.pa.presentation.instruments.account.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

interface GetAllTradingAccountsUseCase {

    fun execute(): Flow<List<AccountModel>>
}
