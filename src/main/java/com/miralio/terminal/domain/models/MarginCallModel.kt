/*
 * Pairs an account number with whether that account has a margin call.
 */
package com.miralio.terminal.domain.models

data class MarginCallModel(
    val accountNumber: String,
    val hasMarginCall: Boolean,
)
