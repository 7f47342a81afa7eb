/*
 * Carries a ticket and a price as one immutable value that is compared by its fields.
 */
package com.miralio.terminal.connection.model

data class OpenResult(
    val ticket: Long,
    val price: Double
)
