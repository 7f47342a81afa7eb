/*
 * Fetches legal documents from the backend for the current profile's trader and partner entities.
 * When there is no profile, or either entity is missing, getLegalDocument returns null without
 * calling the API. Otherwise the awaited result map is looked up under both entity keys and the
 * two entries are combined by NetworkDataMapper.
 */
package com.miralio.pa.data.repository.document

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import kotlinx.coroutines.rx2.await
import java.util.HashMap
import javax.inject.Inject

class RemoteLegalDocumentRepository @Inject constructor(
    private val profileManager: ProfileManager,
    private val api: BackendApi
) : LegalDocumentRepository {

    private fun HashMap<String, BackendApi.LegalDocsData>.mapNetworkResult(
        traderEntity: String,
        partnerEntity: String
    ): LegalDocument {
        // Throws NullPointerException when the map has no entry for either key, and the error
        // propagates out of getLegalDocument.
        return NetworkDataMapper.map(
            this[traderEntity]!!,
            this[partnerEntity]!!
        )
    }

    private fun getEntities(): Pair<String, String>? {
        val profile = profileManager.getProfileOrNull() ?: return null
        val traderEntity = profile.traderEntity ?: return null
        val partnerEntity = profile.partnerEntity ?: return null
        return traderEntity to partnerEntity
    }

    override suspend fun getLegalDocument(): LegalDocument? {
        // The profile is read before the request, so a profile change during the request does not
        // alter the keys used.
        return getEntities()?.let { (traderEntity, partnerEntity) ->
            api.getLegalDocuments().map { it.mapNetworkResult(traderEntity, partnerEntity) }.await()
        }
    }
}
