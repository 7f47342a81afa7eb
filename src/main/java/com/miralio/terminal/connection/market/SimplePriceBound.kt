package com.miralio.terminal.connection.market

/**
 * Because this is sealed, the when in isValid stays exhaustive without an else branch.
 */
sealed interface SimplePriceBound {

    val value: Double

    data class CeilingBound(override val value: Double) : SimplePriceBound
    data class FloorBound(override val value: Double) : SimplePriceBound
}
