/*
 * Rounds a single price by delegating to the view model's round.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

internal class RoundPriceLambda(private val model: EditOrdersViewModel) {

    fun roundPrice(it: Double): Double = model.round(it)
}
