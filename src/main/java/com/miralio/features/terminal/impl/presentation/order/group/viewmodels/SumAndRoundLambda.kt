/*
 * Casts each array element to Double, sums them, and rounds the total through the view model.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

internal class SumAndRoundLambda(private val model: EditOrdersViewModel) {

    /**
     * An empty array sums to 0.0, and any non-Double element throws ClassCastException.
     */
    fun sumAndRound(it: Array<Any?>): Double = model.round(it.sumOf { value -> value as Double })
}
