/*
 * Price limit that is either a ceiling or a floor, and isValid checks a price against it with an
 * equal price passing; for example, CeilingBound(1.5) accepts 1.5 and rejects 1.51.
 */
package com.miralio.terminal.connection.market

sealed interface SimplePriceBound {

    val value: Double

    data class CeilingBound(override val value: Double) : SimplePriceBound
    data class FloorBound(override val value: Double) : SimplePriceBound
}

fun SimplePriceBound.isValid(price: Double): Boolean {
    return when (this) {
        is SimplePriceBound.CeilingBound -> price <= this.value
        is SimplePriceBound.FloorBound -> price >= this.value
    }
}
