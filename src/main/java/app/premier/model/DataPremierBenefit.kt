package app.premier.model

import json.JsonField

/**
 * Holds one string per tier, and all four may be null.
 */
data class DataPremierBenefit(
    @JsonField("elite")
    val elite: String?,
    @JsonField("preferred")
    val preferred: String?,
    @JsonField("signature")
    val signature: String?,
    @JsonField("unqualified")
    val unqualified: String?,
) {
    companion object {
        /**
         * Preset with every tier set to "enabled".
         */
        val ENABLED = DataPremierBenefit(
            elite = "enabled",
            preferred = "enabled",
            signature = "enabled",
            unqualified = "enabled"
        )
        /**
         * Preset with every tier set to "hidden".
         */
        val HIDDEN = DataPremierBenefit(
            elite = "hidden",
            preferred = "hidden",
            signature = "hidden",
            unqualified = "hidden"
        )
    }
}
