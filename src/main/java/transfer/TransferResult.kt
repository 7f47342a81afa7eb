package transfer

/**
 * The outcome of a transfer between accounts, handed back to the reducer as an action.
 */
interface TransferResult : TransferAction
