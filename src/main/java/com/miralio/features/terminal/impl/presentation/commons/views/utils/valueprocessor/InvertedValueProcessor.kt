/*
 * Wraps a processor so positions run in reverse while count and values stay the same; the
 * extensions below build this wrapper and the sign-flipping one.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor

internal class InvertedValueProcessor(private val delegate: ValueProcessor) : ValueProcessor {

    override val count: Int
        get() = delegate.count

    override fun getPosition(value: Double): Int {
        // Example: with count 10, delegate position 2 becomes 7.
        return count - delegate.getPosition(value) - 1
    }

    override fun getValue(position: Int): Double {
        return delegate.getValue(position = (count - position - 1))
    }
}

internal fun ValueProcessor.invert(): ValueProcessor = InvertedValueProcessor(this)

internal fun ValueProcessor.negative(): ValueProcessor = NegativeValueProcessor(this)
