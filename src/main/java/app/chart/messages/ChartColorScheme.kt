package app.chart.messages

/**
 * A model that the app hands to the web chart as the data of a request or command.
 */
interface ChartColorScheme
