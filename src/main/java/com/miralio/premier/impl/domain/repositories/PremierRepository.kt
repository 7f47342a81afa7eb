/*
 * Defines how premier progress is loaded, returned wrapped in an Optional.
 */
package com.miralio.premier.impl.domain.repositories

import com.miralio.android.pa.api.utils.Optional
import com.miralio.premier.api.domain.models.PremierProgress

interface PremierRepository {
    suspend fun getPremierProgress(): Optional<PremierProgress>
}
