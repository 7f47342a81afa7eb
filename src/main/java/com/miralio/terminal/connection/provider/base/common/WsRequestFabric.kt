package com.miralio.terminal.connection.provider.base.common

import com.miralio.terminal.connection.provider.base.common.model.IndexedWsRequest

interface WsRequestFabric {
    fun create(request: Any): IndexedWsRequest
}
