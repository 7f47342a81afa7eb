/*
 * Holds a response body as five optional sections, which Gson fills from JSON keys that contain
 * spaces and capitals.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class BodyData(
    @SerializedName("Alternative scenario") val alternativeScenario: BodyDescriptionData?,
    @SerializedName("Comment") val comment: BodyDescriptionData?,
    @SerializedName("Our preference") val ourPreference: BodyDescriptionData?,
    @SerializedName("Pivot") val pivot: BodyDescriptionData?,
    @SerializedName("Supports and resistances") val supportsAndResistances: BodyDescriptionData?,
)
