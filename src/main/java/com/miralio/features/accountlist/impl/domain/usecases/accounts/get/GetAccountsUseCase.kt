/*
 * Contract exposing the account list as a Flow that emits updated Accounts values.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.get

import com.miralio.features.accountlist.impl.domain.models.Accounts
import kotlinx.coroutines.flow.Flow

interface GetAccountsUseCase {
    fun execute(): Flow<Accounts>
}
