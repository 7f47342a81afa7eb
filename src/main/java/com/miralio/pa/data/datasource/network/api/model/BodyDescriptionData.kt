/*
 * Holds one BodyData section: a title and text from lowercase JSON keys.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class BodyDescriptionData(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
)
