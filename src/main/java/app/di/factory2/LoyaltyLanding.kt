/*
 * Holds the three landing options built from string action arguments.
 */
package app.di.factory2

data class LoyaltyLanding(
    val landingId: String?,
    val stayInPlace: Boolean,
    val ctaEnabled: Boolean,
)
