package app.terminal.state

/**
 * Market countdown state of the chart screen; closedTime is the text of the market-closed sheet (no sheet without it).
 */
data class CountDownState(
    val closedTime: String?,
)
