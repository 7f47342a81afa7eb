/*
 * Records whether the account with this number has a margin call.
 */
package com.miralio.features.terminal.api.domain.model

data class MarginCallModel(
    val accountNumber: String,
    val hasMarginCall: Boolean
)
