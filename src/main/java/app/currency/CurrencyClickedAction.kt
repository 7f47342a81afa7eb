/*
 * Click action that carries a currency code string as its only data.
 */
package app.currency

import passcode2.ClickAction

internal data class CurrencyClicked(
    val code: String,
) : ClickAction
