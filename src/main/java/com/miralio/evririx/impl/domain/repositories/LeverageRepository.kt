/*
 * Suspend data operations for setting an account's leverage and checking whether unlimited
 * leverage is available for a server type.
 */
package com.miralio.evririx.impl.domain.repositories

import com.miralio.android.pa.api.model.ServerType

interface LeverageRepository {

    suspend fun setLeverage(accountNumber: String, leverage: Long)

    suspend fun isUnlimitedLeverageAvailable(serverType: ServerType): Boolean
}
