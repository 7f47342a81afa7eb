/*
 * Request body that Gson serializes with its date under the key current_time.
 */
package com.miralio.premier.impl.data.models.request

import com.google.gson.annotations.SerializedName

internal data class CallbackRequest(
    @SerializedName("current_time") val date: String
)
