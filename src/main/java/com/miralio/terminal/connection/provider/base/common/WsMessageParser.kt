package com.miralio.terminal.connection.provider.base.common

import com.miralio.terminal.connection.provider.base.common.model.WsMessage

interface WsMessageParser {
    fun parse(json: String): WsMessage
}
