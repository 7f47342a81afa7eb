package transfer

/**
 * A request to send a transfer between two accounts.
 */
interface SendTransferAction
