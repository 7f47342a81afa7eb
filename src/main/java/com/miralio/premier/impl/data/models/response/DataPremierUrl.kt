/*
 * Gson reads a default URL and a country-keyed map of strings into this holder.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

data class DataPremierUrl(
    @SerializedName(value = "default_value")
    val defaultUrl: String,
    @SerializedName(value = "countries")
    val countries: Map<String, String>
)
