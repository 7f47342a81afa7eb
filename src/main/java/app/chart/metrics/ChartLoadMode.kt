package app.chart.metrics

/**
 * Whether a chart measurement is the first load of the chart or a switch to another instrument;
 * sent as the "load_type" of rnd_chart_shown.
 */
enum class ChartLoadMode {
    Launch,
    Switch,
}
