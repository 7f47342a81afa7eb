package actions

/**
 * An event that PendingActionDispatcher waits for: EventsStorage keeps the latest one of each
 * class and hands it to the actions queued for that class.
 */
interface Event
