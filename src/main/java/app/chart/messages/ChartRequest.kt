package app.chart.messages

/**
 * A request that the app sends to the web chart and that the chart answers.
 */
interface ChartRequest
