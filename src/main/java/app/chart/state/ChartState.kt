package app.chart.state

/**
 * The outcome of loading the order that the chart shows: Success or Error.
 */
interface ChartState
