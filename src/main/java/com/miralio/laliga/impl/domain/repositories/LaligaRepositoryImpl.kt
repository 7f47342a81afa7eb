/*
 * Builds a new LaligaCountry on every call, so the check always uses the current default locale.
 */
package com.miralio.laliga.impl.domain.repositories

import com.miralio.laliga.api.domain.repositories.LaligaRepository
import com.miralio.laliga.impl.domain.models.LaligaCountry
import javax.inject.Inject

internal class LaligaRepositoryImpl @Inject constructor() : LaligaRepository {

    override fun isEnabled(): Boolean {
        return LaligaCountry().isEnabled()
    }
}
