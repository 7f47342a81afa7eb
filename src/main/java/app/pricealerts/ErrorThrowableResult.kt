package app.pricealerts

/**
 * Equality follows the throwable's equals, which by default is reference identity.
 */
data class ErrorThrowableResult(val throwable: Throwable) : CampaignStatus {
    // Printed under the short result name.
    override fun toString(): String = "Error(throwable=$throwable)"
}
