/*
 * Wraps any Gson-serializable body under the single top-level JSON key subscribe.
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    @SerializedName("subscribe")
    val body: Any
)
