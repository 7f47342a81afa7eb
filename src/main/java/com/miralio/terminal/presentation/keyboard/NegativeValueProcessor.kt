/*
 * Flips value signs both ways: getValue negates the delegate's value and getPosition looks up the
 * negated value.
 */
package com.miralio.terminal.presentation.keyboard

class NegativeValueProcessor(private val delegate: ValueProcessor) : ValueProcessor {
    override fun getCount(): Int {
        return delegate.getCount()
    }

    override fun getValue(position: Int): Double {
        return -delegate.getValue(position)
    }

    override fun getPosition(value: Double): Int {
        return delegate.getPosition(-value)
    }
}
