package app.notification5

/**
 * A kind of notification the user can switch on or off in the notification settings.
 */
enum class NotificationFilter {
    News,
    EconomicCalendar,
    TradingSignals,
    Financial,
    Trading,
    PriceMovements,
}
