/*
 * Serializable inputs for closing one order by ticket, with an optional opposite ticket and
 * volume.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import java.io.Serializable

data class CloseConfirmationAttrs(
    val ticket: Long,
    val oppositeTicket: Long?,
    val volume: Double?,
    val origin: String
) : Serializable
