/*
 * Supplies the cache, network and save steps for one conversation, picked by uuid, to
 * AbstractNetworkFetchedResource. The cache read and the save both go through the given
 * repository.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * Network Resource
 */
private class ConversationFetchedResource(
    private val refresh: Boolean,
    private val repository: ConversationRepository,
    private val uuid: UUID,
    dispatcher: CoroutineDispatcher
) : AbstractNetworkFetchedResource<Conversation, Conversation>(dispatcher) {
    override fun forceRefresh(): Boolean = refresh

    /**
     * Only a missing cached conversation counts as dirty; any cached value is accepted.
     */
    override fun isCachedResultDirty(cachedResult: Conversation?): Boolean = cachedResult == null

    override suspend fun loadFromCache(): Conversation? =
        repository.localDataSource.read(uuid)

    override suspend fun processNetworkResponse(response: Conversation): Conversation? =
        response

    /**
     * Success yields the first conversation in the data, Empty gives null, and Error rethrows its
     * exception.
     */
    override suspend fun sendRequest(): Conversation? =
        when (val response = repository.restService.getConversation(uuid)) {
            is Result.Success -> response.data.first()
            is Result.Error -> throw response.exception
            is Result.Empty -> null
            else -> throw Exception("Unknown error")
        }

    /**
     * Saves through the repository, then returns the same object unchanged.
     */
    override suspend fun saveProcessedResult(result: Conversation): Conversation? {
        repository.save(result)

        return result
    }
}
