/*
 * Holds the four help article URLs and the contact email for the help screen.
 */
package com.miralio.features.cymenex.presentation.summary.help.models

class VellaToHelpModel(
    val linkImpactOfLeverage: String,
    val linkMarginCall: String,
    val linkProtectionTools: String,
    val linkCloseAutomatically: String,

    val email: String,
)
