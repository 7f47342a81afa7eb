/*
 * Builds a Benefits summary for an account from two fetches that run in parallel on
 * Dispatchers.IO: benefit data from BenefitsRepository and swap-free status from
 * ProfileRepository. Both are awaited before the result is built, so an error from either one
 * comes out of invoke.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.api.model.SwapFreeStatus
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.performance.domain.models.benefits.Benefits
import com.miralio.performance.domain.repositories.BenefitsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetBenefitsUseCase @Inject constructor(
    private val benefitsRepository: BenefitsRepository,
    private val profileRepository: ProfileRepository
) {
    
    /**
     * Cache of the status for each instance. It lasts as long as this use case object and nothing
     * here clears it, so later calls reuse the first value fetched.
     */
    private var swapFreeStatus: SwapFreeStatus? = null

    suspend operator fun invoke(account: String?): Benefits {
        return withContext(Dispatchers.IO) {
            val benefitDataDeferred = async {
                benefitsRepository.getBenefits(account)
            }
            
            // The swap-free status is fetched once and cached afterwards
            val swapFreeStatusDeferred = async {
                swapFreeStatus ?:
                    profileRepository.getSwapFreeStatus().also {
                        swapFreeStatus = it
                    }
            }
            
            val benefitData = benefitDataDeferred.await()
            
            val swapFreeStatus = swapFreeStatusDeferred.await()

            // Combines the swap, negative-balance and CymeNex fields of the benefit data with the
            // status into one domain model.
            Benefits(
                swapFreeBenefit = benefitData.swap,
                swapFreeStatus = swapFreeStatus,
                negativeBalanceProtectionUsage = benefitData.negativeBalanceProtection,
                negativeBalanceProtectionAvailable = benefitData.negativeBalanceProtectionEnabled,
                cymeNexProtectionUsage = benefitData.cymeNexProtection,
                cymeNexProtectionAvailable = benefitData.cymeNexProtectionEnabled,
            )
        }
    }
}
