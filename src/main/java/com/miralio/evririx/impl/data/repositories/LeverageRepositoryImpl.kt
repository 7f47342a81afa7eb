/*
 * Adapts the Rx-based AccountRepository to the suspend-style LeverageRepository by awaiting each
 * Rx result, so callers run in coroutines instead of subscribing themselves.
 */
package com.miralio.evririx.impl.data.repositories

import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class LeverageRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : LeverageRepository {
    override suspend fun isUnlimitedLeverageAvailable(serverType: ServerType): Boolean {
        // await suspends until the Rx source finishes, and an Rx error surfaces as an exception
        // thrown from this call.
        return accountRepository
            .isUnlimitedAvailable(serverType)
            .await()
    }

    override suspend fun setLeverage(accountNumber: String, leverage: Long) {
        accountRepository
            .setLeverage(accountNumber, leverage)
            .await()
    }
}
