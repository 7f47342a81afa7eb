/*
 * Wraps any Gson-serializable body under the single top-level JSON key unsubscribe.
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.annotations.SerializedName

data class UnsubscribeRequest(
    @SerializedName("unsubscribe")
    val body: Any
)
