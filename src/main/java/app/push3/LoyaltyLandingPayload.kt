package app.push3

import app.json.annotations.JsonField

/**
 * Fields are set only by JSON mapping. Absent keys leave null or false.
 */
class LoyaltyLandingPayload {
    @JsonField("landing_id")
    var landingId: String? = null
        private set

    @JsonField("stay_in_place")
    var stayInPlace: Boolean = false
        private set

    @JsonField("cta_enabled")
    var ctaEnabled: Boolean = false
        private set
}
