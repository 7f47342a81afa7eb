package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import xw1.b_2

/**
 * Maps the JSON status field; HmrStatusCollector forwards only Unit, never this value.
 */
internal data class UpdateEvent(
    @field:b_2("status")
    var hmrStatus: Int
)
