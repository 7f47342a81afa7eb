package app.analytics10

/**
 * What part of the app an event comes from: a trade, a background service, a user's action, or
 * debugging.
 */
enum class EventCategory {
    Trade,
    Service,
    UserAction,
    Debug
}
