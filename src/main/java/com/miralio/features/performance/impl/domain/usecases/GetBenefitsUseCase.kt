/*
 * Builds a Benefits model. It fetches an account's benefit data and the swap-free status at the
 * same time on the IO dispatcher, then merges them and converts the status to a level. The status
 * is fetched once per instance and reused on later calls for any account.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.feature.swapfree.domain.models.SwapFreeStatus
import com.miralio.feature.swapfree.domain.models.asLevel
import com.miralio.features.performance.impl.domain.models.benefits.Benefits
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class GetBenefitsUseCase @Inject constructor(
    private val benefitsRepository: BenefitsRepository,
    private val swapFreeRepository: PerformanceSwapFreeRepository,
) {
    /**
     * Stays null if the status fetch throws, so the next invoke fetches it again. The cached value
     * is not keyed by account.
     */
    private var cachedSwapFreeStatus: SwapFreeStatus? = null

    suspend operator fun invoke(account: String?): Benefits = withContext(Dispatchers.IO) {
        val benefitsDeferred = async { benefitsRepository.getBenefits(account) }
        // Both calls start before either is awaited, so they run at the same time. If one throws,
        // the scope of withContext cancels the other and the exception propagates out of invoke.
        val statusDeferred = async { cachedSwapFreeStatus ?: swapFreeRepository.getSwapFreeStatus().also { cachedSwapFreeStatus = it } }

        val benefits = benefitsDeferred.await()
        val status = statusDeferred.await()

        Benefits(
            swap = benefits.swap,
            swapStatus = status.asLevel(),
            negativeBalanceProtection = benefits.negativeBalanceProtection,
            negativeBalanceProtectionEnabled = benefits.negativeBalanceProtectionEnabled,
            cymeNexProtection = benefits.cymeNexProtection,
            cymeNexProtectionEnabled = benefits.cymeNexProtectionEnabled,
        )
    }
}
