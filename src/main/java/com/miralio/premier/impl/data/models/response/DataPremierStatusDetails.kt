/*
 * Gson model for one named status, pairing its deposit requirement with a DataPremierTV value.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

internal data class DataPremierStatusDetails(
    @SerializedName("name") val name: String,
    @SerializedName("deposit") val deposit: DataPremierDeposit,
    @SerializedName("tv") val tv: DataPremierTV
)
