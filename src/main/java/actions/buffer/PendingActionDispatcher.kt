/*
 * Defers actions until every event type they need has been received, then runs them as coroutines
 * on the IO dispatcher. Incoming events go through onEvent, which updates the stored events and
 * releases matching queued actions. Enqueue calls either run an action at once or queue it. The
 * stored events and the queue are shared state, replaced as a whole under the object's lock.
 */
package actions.buffer

import actions.Event
import app.activity2.ActivityTracker
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.LoggingExceptionHandler
import app.logging.createReporter
import app.performance.model.ActionList
import app.presentation.coroutines.DispatchingSuspendLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PendingActionDispatcher(coroutineDispatchers: CoroutineDispatchers, private val currentActivityProvider: ActivityTracker) {
    private var pendingActions = ActionList()
    private var eventsStorage = EventsStorage()

    /**
     * SupervisorJob keeps one failing action from cancelling the others, and the handler reports
     * its exception; the cast throws if a different dispatcher implementation is passed.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + (coroutineDispatchers as ThreadPoolDispatchers).ioDispatcher() +
            LoggingExceptionHandler(createReporter())
    )

    // Stores the event, runs every pending action whose required events are now all present
    // and removes those actions from the queue.
    @Synchronized
    fun onEvent(actionEvent: Event) {
        eventsStorage = eventsStorage.withEvent(actionEvent)
        val availableActions = pendingActions.filterAvailable(eventsStorage.events.map { it::class })
        availableActions.forEach { execute(it.requiredEvents, it.action) }
        pendingActions = pendingActions.filterUnavailable(availableActions.map { it.requiredEvents }.flatten())
    }

    @Synchronized
    fun <T : Event> enqueueActionForEvent(pendingEventType: KClass<T>, action: suspend (T) -> Unit) {
        // The wrapper ignores its list argument and reads the stored event when the coroutine
        // runs, so a newer event of that type may be used.
        enqueueAction(listOf(pendingEventType)) { action(eventsStorage.getAndCastTo(pendingEventType)) }
    }

    fun enqueueActionForEvents(pendingEventType: Array<KClass<out Event>>, action: suspend (List<Event>) -> Unit) {
        enqueueAction(pendingEventType.toList(), action)
    }

    fun execute(eventTypesToWaitFor: List<KClass<out Event>>, actionLambda: suspend (List<Event>) -> Unit) {
        // Events are looked up before launching, under the caller's lock; this throws if any type
        // is missing, so callers check availability first.
        val requiredEvents = eventTypesToWaitFor.map { eventType -> eventsStorage.getAndCastTo(eventType) }
        scope.launch {
            actionLambda(requiredEvents)
        }
    }

    // Runs the action right away if all event types were already received, otherwise queues it.
    @Synchronized
    fun enqueueAction(pendingEventType: List<KClass<out Event>>, action: suspend (List<Event>) -> Unit) {
        if (eventsStorage.containsAllTypes(pendingEventType)) {
            execute(pendingEventType, action)
        } else {
            val dispatchingLambda = DispatchingSuspendLambda(this, pendingEventType, action)
            pendingActions = pendingActions.plus(ActionEntry(pendingEventType, dispatchingLambda))
        }
    }
}
