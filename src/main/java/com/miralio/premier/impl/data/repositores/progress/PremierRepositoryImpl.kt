/*
 * Fetches premier progress through the API, maps it to the domain model, and turns any failure
 * into null.
 */
package com.miralio.premier.impl.data.repositores.progress

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.repository.PremierRepository
import com.miralio.premier.impl.data.mappers.PremierProgressMapper
import javax.inject.Inject

class PremierRepositoryImpl @Inject internal constructor(
    private val progressApi: PremierProgressApi,
    private val progressMapper: PremierProgressMapper
) : PremierRepository {
    override suspend fun getPremierProgress(): PremierProgress? {
        return try {
            progressMapper.map(progressApi.getPremierProgress())
        } catch (e: Throwable) {
            null
        }
    }
}
