package com.miralio.premier.api.domain.repository

import com.miralio.premier.api.domain.models.PremierProgress

/**
 * getPremierProgress suspends, so it must be called from a coroutine.
 */
interface PremierRepository {
    /**
     * @return Information about current Premier status progress
     */
    suspend fun getPremierProgress(): PremierProgress?
}
