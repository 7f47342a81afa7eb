package com.miralio.features.account.executionmode.impl.data.repositories

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository

import javax.inject.Inject
import kotlinx.coroutines.rx2.await

public class ChangeAccountExecutionModeRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : ChangeAccountExecutionModeRepository {

    override suspend fun changeExecutionMode(
        accountNumber: String,
        executionMode: AccountExecutionMode,
    ) {
        // Suspends until the Completable finishes. Its error is rethrown here, so a failure
        // reaches the caller as an exception.
        accountRepository.setExecutionMode(accountNumber, executionMode).await()
    }
}
