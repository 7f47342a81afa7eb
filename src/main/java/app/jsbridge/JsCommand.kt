/*
 * Pairs a function string with a logging flag, and equality compares both.
 */
package app.jsbridge

data class JsCommand(
    val function: String,
    val isLoggingEnabled: Boolean
)
