/*
 * Holds the prefix applied to tracing transaction names.
 */
package app.config

data class SentryConfig(val transactionPrefix: String)
