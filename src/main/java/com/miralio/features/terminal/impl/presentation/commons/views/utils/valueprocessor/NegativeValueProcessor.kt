/*
 * Wraps a processor so each value is sign-flipped on the way in and on the way out, keeping its
 * count and its position order.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor

internal class NegativeValueProcessor(private val delegate: ValueProcessor) : ValueProcessor {

    override val count: Int
        get() = delegate.count

    override fun getPosition(value: Double): Int {
        return delegate.getPosition(-value)
    }

    override fun getValue(position: Int): Double {
        return -delegate.getValue(position = position)
    }
}
