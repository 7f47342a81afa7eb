/*
 * Supplies the leverage choices for a server and removes the platform's unlimited value when the
 * account repository says it is not offered. Repository calls run on the IO dispatcher and await
 * an Rx result.
 */
package com.miralio.evririx.impl.presentation.old

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.model.unlimitedLeverageValue
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LeveragesViewModel @Inject constructor(
    val leverage: Long,
    val leverages: List<Long>,
    val platform: Platform,
    val serverType: ServerType,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Both ends come from the filtered list, and an empty list makes the !! throw.
     */
    suspend fun getLeverageLimits(): Pair<Long, Long> {
        val values = getLeverages()
        return values.minOrNull()!! to values.maxOrNull()!!
    }

    suspend fun isUnlimitedAvailable(): Boolean = withContext(Dispatchers.IO) {
        accountRepository.isUnlimitedAvailable(serverType).await()
    }

    // Drops the unlimited leverage when it is not available for the server
    suspend fun getLeverages(): List<Long> = withContext(Dispatchers.IO) {
        when {
            // The repository is queried only when the list holds the unlimited value, and the
            // filter then also drops any value above it.
            leverages.contains(platform.unlimitedLeverageValue) && !isUnlimitedAvailable() ->
                leverages.filter { it < platform.unlimitedLeverageValue }
            else -> leverages
        }
    }
}
