package com.miralio.terminal.connection.provider.base.common.model

import com.google.gson.JsonObject

/**
 * A request frame with the id that its answer carries.
 */
data class IndexedWsRequest(
    val id: String,
    val body: JsonObject
)
