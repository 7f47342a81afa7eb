/*
 * Two-way mapping between integer positions and numeric values over a fixed count.
 */
package com.miralio.terminal.presentation.keyboard

/**
 * Конвертер позиций в значения.
 */
interface ValueProcessor {
    fun getCount(): Int

    fun getPosition(value: Double): Int

    fun getValue(position: Int): Double
}
