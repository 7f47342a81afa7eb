/*
 * Returns the very array passed in, neither copied nor changed.
 */
package com.miralio.terminal.presentation.chart

object ArrayIdentity {
    fun <T> passThrough(array: Array<T>): Array<T> = array
}
