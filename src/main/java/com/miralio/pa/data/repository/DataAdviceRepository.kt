/*
 * Fetches expert advice from the network API and maps each item to the domain ExpertAdvice model,
 * serving as the injected AdviceRepository.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.ExpertAdvice
import com.miralio.android.pa.api.repository.news.AdviceRepository
import com.miralio.pa.data.datasource.network.api.AdviceApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.text.ParseException
import javax.inject.Inject

class DataAdviceRepository @Inject constructor(
    private val api: AdviceApi
) : AdviceRepository {

    /**
     * If mapping any item throws ParseException, the whole call fails and no partial list is
     * returned.
     */
    @Throws(ParseException::class)
    override suspend fun list(): List<ExpertAdvice> =
        api.list().map(NetworkDataMapper::map)
}
