/*
 * Gson-mapped set of four nullable strings keyed by elite, preferred, signature and unqualified,
 * with two preset instances in the companion.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierBenefit(
    @SerializedName("elite")
    val elite: String?,
    @SerializedName("preferred")
    val preferred: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("unqualified")
    val unqualified: String?,
) {
    companion object {
        /**
         * Preset with all four keys set to "enabled".
         */
        val ENABLED = DataPremierBenefit(
            elite = "enabled",
            preferred = "enabled",
            signature = "enabled",
            unqualified = "enabled"
        )
        /**
         * Preset with all four keys set to "hidden".
         */
        val HIDDEN = DataPremierBenefit(
            elite = "hidden",
            preferred = "hidden",
            signature = "hidden",
            unqualified = "hidden"
        )
    }
}
