package transfer

/**
 * An action that the transfer between accounts screen hands to its reducer, such as choosing the
 * account to send from or to.
 */
interface TransferAction
