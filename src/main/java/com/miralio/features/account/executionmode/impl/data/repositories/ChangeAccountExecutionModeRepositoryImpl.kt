package com.miralio.features.account.executionmode.impl.data.repositories

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository

import javax.inject.Inject

public class ChangeAccountExecutionModeRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : ChangeAccountExecutionModeRepository {

    override suspend fun changeExecutionMode(
        accountNumber: String,
        executionMode: AccountExecutionMode,
    ) {
        // Waits for the Completable to finish. Its error is rethrown here, so a failure reaches
        // the caller as an exception.
        accountRepository.setExecutionMode(accountNumber, executionMode).blockingAwait()
    }
}
