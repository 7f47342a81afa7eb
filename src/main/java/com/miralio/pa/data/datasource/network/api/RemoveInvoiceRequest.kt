/*
 * Gson request body that carries one invoice id under the JSON key "id".
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

internal data class RemoveInvoiceRequest(
    @SerializedName("id")
    val id: String
)
