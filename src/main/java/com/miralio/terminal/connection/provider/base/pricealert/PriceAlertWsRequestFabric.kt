package com.miralio.terminal.connection.provider.base.pricealert

import com.miralio.terminal.connection.provider.base.common.WsRequestFabric
import com.miralio.terminal.connection.provider.base.common.model.IndexedWsRequest
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

/**
 * Adds a fresh random "id" to each request body, so that the answer can be matched to it.
 */
class PriceAlertWsRequestFabric @Inject constructor(
    private val gson: Gson
) : WsRequestFabric {

    override fun create(request: Any): IndexedWsRequest {
        val requestId = UUID.randomUUID().toString()
        val body = gson.toJsonTree(request).asJsonObject.apply {
            addProperty(ID, requestId)
        }
        return IndexedWsRequest(requestId, body)
    }

    companion object {
        private const val ID = "id"
    }
}
