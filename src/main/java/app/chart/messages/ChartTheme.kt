package app.chart.messages

enum class ChartTheme(val id: String) {
    Light("light"),
    Dark("dark"),
}
