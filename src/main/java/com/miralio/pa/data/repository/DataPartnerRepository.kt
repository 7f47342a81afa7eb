/*
 * Supplies the partner by fetching it from PartnerApi and converting the network response with
 * NetworkDataMapper. No caching or error handling happens here.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Partner
import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.pa.data.datasource.network.api.PartnerApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import javax.inject.Inject

class DataPartnerRepository @Inject constructor(
    private val partnerApi: PartnerApi
) : PartnerRepository {

    override suspend fun getPartner(): Partner = NetworkDataMapper.map(partnerApi.partner())
}
