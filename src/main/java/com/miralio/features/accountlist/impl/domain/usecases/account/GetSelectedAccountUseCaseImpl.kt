/*
 * Fulfils the selected-account query by handing one suspending call to the accounts repository.
 */
package com.miralio.features.accountlist.impl.domain.usecases.account

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import javax.inject.Inject

class GetSelectedAccountUseCaseImpl @Inject constructor(
    private val repository: AccountsRepository
) : GetSelectedAccountUseCase {
    override suspend fun execute(): AccountModel? {
        // A null from the repository passes straight through to callers.
        return repository.getCurrent()
    }
}
