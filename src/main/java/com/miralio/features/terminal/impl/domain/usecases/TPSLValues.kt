/*
 * Pairs the tp and sl Double values in an immutable data class with value equality.
 */
package com.miralio.features.terminal.impl.domain.usecases

data class TPSLValues(
    val tp: Double,
    val sl: Double
)
