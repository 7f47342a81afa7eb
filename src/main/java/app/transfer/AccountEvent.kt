package app.transfer

/**
 * An event about the account that the transfer goes to, such as choosing it.
 */
interface AccountEvent
