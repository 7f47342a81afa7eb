/*
 * Maps each PendingMode subclass to a string id and to a TpSlValue holding the raw entered value
 * with a matching mode. Both when expressions are exhaustive over the sealed class, so a new
 * subclass needs a branch in each.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue

/**
 * Percent mode's id is "equity".
 */
val PendingMode.id: String
    get() = when (this) {
        is PendingMode.MoneyPendingMode -> "money"
        is PendingMode.PipsPendingMode -> "pips"
        is PendingMode.PricePendingMode -> "price"
        is PendingMode.PercentPendingMode -> "equity"
    }

/**
 * Returns null when nothing is entered; the value is passed on unconverted.
 */
fun PendingMode.toTpSlValue(): TpSlValue? {
    val value = value ?: return null
    return TpSlValue(
        value = value,
        mode = when (this) {
            is PendingMode.PercentPendingMode -> TpSlValue.Mode.Percents
            is PendingMode.PipsPendingMode -> TpSlValue.Mode.Pips
            is PendingMode.MoneyPendingMode -> TpSlValue.Mode.Money
            is PendingMode.PricePendingMode -> TpSlValue.Mode.Price
        }
    )
}
