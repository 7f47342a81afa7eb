package app.chart.messages

/**
 * copy() shares the same config instance, and equality defers to MiraRioConfig's equals.
 */
data class Load(
    val model: MiraRioConfig,
) : ChartAction
