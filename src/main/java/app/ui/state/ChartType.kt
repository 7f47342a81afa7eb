package app.ui.state

enum class ChartType(val key: String) {
    LINE("line"),
    BAR("bar"),
    CANDLE("candle"),
    HOLLOW_CANDLE("hollow_candle")
}
