/*
 * Returns the same array it receives rather than a copy, so a change to the result also shows in
 * the input.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal object ObjectArrayIdentity : (Array<Any?>) -> Array<Any?> {
    private fun identity(array: Array<Any?>): Array<Any?> {
        return array
    }

    override operator fun invoke(array: Array<Any?>): Array<Any?> {
        return array.let(::identity)
    }
}
