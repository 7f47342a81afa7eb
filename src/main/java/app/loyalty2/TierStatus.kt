package app.loyalty2

enum class TierStatus {
    Passed,
    Current,
    Next,
    Locked
}
