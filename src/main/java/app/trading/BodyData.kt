package app.trading

import com.google.gson.annotations.SerializedName

/**
 * These SerializedName strings hold spaces and capitals. Any section may be null.
 */
data class BodyData(
    @SerializedName("Alternative scenario") val alternativeScenario: BodyDescriptionData?,
    @SerializedName("Comment") val comment: BodyDescriptionData?,
    @SerializedName("Our preference") val ourPreference: BodyDescriptionData?,
    @SerializedName("Pivot") val pivot: BodyDescriptionData?,
    @SerializedName("Supports and resistances") val supportsAndResistances: BodyDescriptionData?
)
