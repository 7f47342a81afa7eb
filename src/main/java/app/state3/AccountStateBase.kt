package app.state3

/**
 * The state of an account, shown or hidden.
 */
interface AccountStateBase
