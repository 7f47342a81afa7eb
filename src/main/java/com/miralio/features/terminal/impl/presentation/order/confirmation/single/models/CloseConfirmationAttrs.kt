/*
 * Serializable arguments for a close confirmation: ticket and origin are required, and the other
 * fields default to null.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.models

import java.io.Serializable

data class CloseConfirmationAttrs(
    val ticket: Long,
    val oppositeTicket: Long? = null,
    val volume: Double? = null,
    val deviation: Int? = null,
    val origin: String,
) : Serializable
