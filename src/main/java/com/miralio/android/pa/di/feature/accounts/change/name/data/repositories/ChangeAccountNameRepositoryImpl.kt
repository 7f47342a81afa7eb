/*
 * Turns the account-name change contract into a call on AccountRepository.editAccountName and
 * suspends on its Rx result, so callers use plain coroutine code while the existing repository
 * keeps its Rx API.
 */
package com.miralio.android.pa.di.feature.accounts.change.name.data.repositories

import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository
import com.miralio.android.pa.api.repository.account.AccountRepository

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

/**
 * Implementation of [ChangeAccountNameRepository] backed by [AccountRepository]
 */
class ChangeAccountNameRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : ChangeAccountNameRepository {

    override suspend fun editAccountName(
        accountNumber: String,
        newName: String
    ) {
        // The await() suspends until the Rx result from editAccountName finishes, so any error it
        // emits is thrown to the caller of this suspend function rather than lost.
        accountRepository
            .editAccountName(
                accountNumber = accountNumber,
                name = newName
            )
            .await()
    }
}
