/*
 * Contract for the processors: an item count, a value-to-position lookup and a position-to-value
 * lookup.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor

interface ValueProcessor {
    val count: Int
    fun getPosition(value: Double): Int
    fun getValue(position: Int): Double
}
