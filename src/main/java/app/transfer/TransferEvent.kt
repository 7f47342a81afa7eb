package app.transfer

/**
 * An outcome of a transfer that the screen reacts to, such as a failed send.
 */
interface TransferEvent
