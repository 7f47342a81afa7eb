package app.exd.state

/**
 * An action of the loyalty details screen, such as loading its content or marking a
 * communication as shown.
 */
interface ExdAction
