/*
 * Pairs a price with a flag marking that price as valid or not.
 */
package com.miralio.features.terminal.impl.domain.models

data class PriceLevelState(
    val price: Double,
    val valid: Boolean
)
