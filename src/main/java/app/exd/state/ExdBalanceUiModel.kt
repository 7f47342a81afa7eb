/*
 * Holds a balance as three display strings: main part, sub part and separator.
 */
package app.exd.state

internal data class ExdBalanceUiModel(val mainBalance: String, val subBalance: String, val separator: String)
