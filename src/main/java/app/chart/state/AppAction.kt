package app.chart.state

/**
 * An event that the web chart screen's store reduces into its State.
 */
interface AppAction
