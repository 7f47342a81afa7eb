/*
 * Click action that carries a query string as its only data.
 */
package app.currency

import passcode2.ClickAction

internal data class QueryAction(
    val query: String,
) : ClickAction
