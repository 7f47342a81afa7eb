package app.analytics10

/**
 * How serious an event is, from debugging output to errors.
 */
enum class EventLevel {
    Debug,
    Informational,
    Error
}
