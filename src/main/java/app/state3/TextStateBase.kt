package app.state3

/**
 * The state of a text, shown or hidden.
 */
interface TextStateBase
