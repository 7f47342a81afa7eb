/*
 * Fetches the protection data through ValriRoApi and converts the response's data field into a
 * domain ValriRo with ValriRoMapper.
 */
package com.miralio.valriro.impl.data.repositories

import com.miralio.valriro.api.data.repositories.ValriRoRepository
import com.miralio.valriro.api.domain.models.ValriRo
import com.miralio.valriro.impl.data.apis.ValriRoApi
import com.miralio.valriro.impl.data.mappers.ValriRoMapper

import javax.inject.Inject

class DataValriRoRepository @Inject constructor(
    private val api: ValriRoApi,
    private val mapper: ValriRoMapper,
) : ValriRoRepository {

    /**
     * Nothing here catches errors, so any exception from api.getValriRo reaches the caller.
     */
    override suspend fun getValriRo(): ValriRo {
        val response = api.getValriRo()
        return mapper.map(response.data)
    }
}
