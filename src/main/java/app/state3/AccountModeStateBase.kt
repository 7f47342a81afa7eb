package app.state3

/**
 * The state of the account mode, shown or hidden.
 */
interface AccountModeStateBase
