package app.chart.messages

/**
 * A command that the app sends to the web chart without waiting for an answer.
 */
interface ChartAction
