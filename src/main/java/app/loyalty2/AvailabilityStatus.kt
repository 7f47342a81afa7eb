package app.loyalty2

enum class AvailabilityStatus {
    Enabled,
    Disabled,
}
