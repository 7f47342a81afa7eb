package app.ui.actions

enum class ChartSettings(val id: String) {
    Regular("regular"),
    RiskCalculator("risk-calculator"),
    OneClick("one-click")
}
