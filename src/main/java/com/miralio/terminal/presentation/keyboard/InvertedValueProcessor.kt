/*
 * Wraps a ValueProcessor so positions run in reverse, and adds extensions that wrap a processor as
 * inverted or negated.
 */
package com.miralio.terminal.presentation.keyboard

/**
 * Задача инвертировать порядок позиций.
 */
class InvertedValueProcessor(private val delegate: ValueProcessor) : ValueProcessor {

    override fun getValue(position: Int): Double {
        // With count 5, position 0 reads delegate position 4.
        return delegate.getValue(getCount() - position - 1)
    }

    override fun getPosition(value: Double): Int {
        return getCount() - delegate.getPosition(value) - 1
    }

    override fun getCount(): Int {
        return delegate.getCount()
    }
}

fun ValueProcessor.invert(): ValueProcessor {
    return InvertedValueProcessor(this)
}

fun ValueProcessor.negative(): ValueProcessor {
    return NegativeValueProcessor(this)
}
