/*
 * Closed set of three close requests, each carrying a ticket; an exhaustive when over it must
 * handle every variant.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

sealed interface OrderCloseMode {

    data class BasicMode(
        val ticket: Long,
    ) : OrderCloseMode

    data class PartialCloseMode(
        val ticket: Long,
        val volume: Double,
        val deviation: Int?,
        val isCorrect: Boolean = true,
    ) : OrderCloseMode

    data class OppositeOrderMode(
        val ticket: Long,
        val volume: Double,
        val oppositeOrderTicket: Long,
    ) : OrderCloseMode
}
