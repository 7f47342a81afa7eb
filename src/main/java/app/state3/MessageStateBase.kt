package app.state3

/**
 * The state of a message, shown or hidden.
 */
interface MessageStateBase
