package app.state3

/**
 * The state of a label, shown or hidden.
 */
interface LabelStateBase
