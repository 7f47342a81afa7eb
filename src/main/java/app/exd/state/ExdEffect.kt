package app.exd.state

/**
 * A one-off effect of the loyalty screens, such as opening a page or a popup.
 */
interface ExdEffect
