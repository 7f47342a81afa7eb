/*
 * Builds outgoing requests tagged with a fresh random UUID. The UUID is written as the id property
 * of the serialized body and returned with it, so the reply carrying the same id can be matched.
 */
package com.miralio.terminal.connection.provider.base.retail

import com.miralio.terminal.connection.provider.base.common.WsRequestFabric
import com.miralio.terminal.connection.provider.base.common.model.IndexedWsRequest
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

class RetailWsRequestFabric @Inject constructor(
    private val gson: Gson
) : WsRequestFabric {

    private fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }

    override fun create(request: Any): IndexedWsRequest {
        val requestId = generateRequestId()
        // The request must serialize to a JSON object, or asJsonObject throws. An existing id
        // property is overwritten.
        val body = gson.toJsonTree(request).asJsonObject.apply {
            addProperty(ID, requestId)
        }

        return IndexedWsRequest(requestId, body)
    }

    companion object {
        private const val ID = "id"
    }
}
