/*
 * Adapts the shared AccountRepository to this feature's suspending repository: the Rx result of
 * editAccountName is awaited, so the caller suspends until it completes and gets its error
 * rethrown.
 */
package com.miralio.account.changename.impl.data.repositories

import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository
import com.miralio.android.pa.api.repository.account.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class ChangeAccountNameRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : ChangeAccountNameRepository {

    override suspend fun editAccountName(accountNumber: String, newName: String) {
        accountRepository.editAccountName(accountNumber, newName).await()
    }
}
