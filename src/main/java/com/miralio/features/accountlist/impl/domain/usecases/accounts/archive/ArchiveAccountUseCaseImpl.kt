/*
 * Archives an account only by changing its visibility through the accounts repository, with no
 * status check and no list refresh.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.archive

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import javax.inject.Inject

class ArchiveAccountUseCaseImpl @Inject constructor(
    private val repository: AccountsRepository
) : ArchiveAccountUseCase {
    override suspend fun execute(account: AccountModel) {
        // True is the archive side; the unarchive use case passes false to undo it.
        repository.changeVisibility(account, true)
    }
}
