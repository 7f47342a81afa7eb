/*
 * Gson model mapping a JSON "timeout" field onto an Int.
 */
package com.miralio.commons.config.app.impl

import com.google.gson.annotations.SerializedName

data class ArtificialTickTimeout(
    @SerializedName("timeout")
    val timeout: Int
)
