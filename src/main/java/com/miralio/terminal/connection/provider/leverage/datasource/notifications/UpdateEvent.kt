/*
 * Gson fills hmrStatus from the JSON field "status".
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import com.google.gson.annotations.SerializedName

internal data class UpdateEvent(
    @field:SerializedName("status")
    var hmrStatus: Int
)
