/*
 * Keys KYC events by string name under the JSON entries object.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class DataKYCFlow(
    @SerializedName("entries") val entries: Map<String, DataKYCEvent>
)
