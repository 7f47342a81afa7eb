/*
 * Declares the support email and help-article links as read-only string properties.
 */
package com.miralio.features.cymenex.domain.configs

interface VellaToHelpConfig {

    val email: String

    val linkMarginCall: String

    val linkCloseAutomatically: String

    val linkImpactOfLeverage: String

    val linkProtectionTools: String

}
