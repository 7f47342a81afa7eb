/*
 * Holds one country entry from the split payload, mapped from the JSON keys country and
 * start_date.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis

import com.google.gson.annotations.SerializedName

internal data class GsonCountrySplitEnabled(
    @SerializedName("country")
    val countryCode: String,
    @SerializedName("start_date")
    val startDate: String
)
