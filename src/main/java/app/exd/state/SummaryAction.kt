package app.exd.state

/**
 * An action of the loyalty summary screen, sent from the UI or delivered by a load.
 */
interface SummaryAction
