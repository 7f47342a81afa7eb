package app.analytics10

/**
 * Where an event goes: everywhere (BaseEvent's default), only to the local log, or only to the remote one.
 */
enum class EventDestination {
    All,
    Local,
    Remote
}
