package app.chart.state

/**
 * An effect that the web chart screen's store hands to its effect handlers.
 */
interface ChartCommand
