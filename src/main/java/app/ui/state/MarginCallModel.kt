/*
 * Holds an account number and whether that account has a margin call.
 */
package app.ui.state

data class MarginCallModel(
    val accountNumber: String,
    val hasMarginCall: Boolean
)
