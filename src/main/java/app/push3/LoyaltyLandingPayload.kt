/*
 * Holds Gson-mapped loyalty landing meta. The setters are private, so Gson fills the fields by
 * reflection, and absent fields keep null and false.
 */
package app.push3

import com.google.gson.annotations.SerializedName

class LoyaltyLandingPayload {
    @SerializedName("landing_id")
    var landingId: String? = null
        private set

    @SerializedName("stay_in_place")
    var stayInPlace: Boolean = false
        private set

    @SerializedName("cta_enabled")
    var ctaEnabled: Boolean = false
        private set
}
