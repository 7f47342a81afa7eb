package analytics4

enum class AnalyticsDestination {
    Amplitude
}
