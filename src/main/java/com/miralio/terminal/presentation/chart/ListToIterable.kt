/*
 * An identity function that hands back the given list, typed as an Iterable.
 */
package com.miralio.terminal.presentation.chart

internal object ListToIterable : (List<Any?>) -> Iterable<Any?> {
    override fun invoke(list: List<Any?>): Iterable<Any?> {
        return list
    }
}
