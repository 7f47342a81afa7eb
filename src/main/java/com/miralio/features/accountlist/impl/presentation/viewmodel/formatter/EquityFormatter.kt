/*
 * Declares how an equity amount and its currency become display text.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.formatter

fun interface EquityFormatter {
    fun format(equity: Double, currency: String): String
}
