package app.transfer

/**
 * A one-off effect of the transfer screen, such as sending the transfer or logging an analytics
 * event.
 */
interface SideEffect
