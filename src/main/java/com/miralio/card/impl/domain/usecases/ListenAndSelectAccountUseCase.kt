/*
 * Contract for a use case that streams account lists as a Flow.
 */
package com.miralio.card.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

internal interface ListenAndSelectAccountUseCase {
    fun execute(): Flow<List<AccountModel>>
}
