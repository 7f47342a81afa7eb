/*
 * Contract for streaming the list of trading accounts as a Flow.
 */
package com.miralio.card.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

internal interface GetAllTradingAccountsUseCase {
    fun execute(): Flow<List<AccountModel>>
}
