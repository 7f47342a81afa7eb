/*
 * Closed set of units a spread can be expressed in: a named currency, cents, ounces or points.
 */
package com.miralio.terminal.connection.model

sealed class SpreadUnit {
    data class Currency(val currency: String) : SpreadUnit()

    object Cents : SpreadUnit()

    object Oz : SpreadUnit()

    object Points : SpreadUnit()
}
