/*
 * Wraps a Throwable as a TransferEvent so failures travel as events.
 */
package app.transfer

data class TransferError(val error: Throwable) : TransferEvent
