package app.analytics3

import java.util.concurrent.ArrayBlockingQueue

class EventQueue {
    private val queue = ArrayBlockingQueue<Event2>(
        // The max number of events that can be queued before additional events are dropped.
        512
    )
    private val lock = Object()

    fun enqueue(event: Event2) {
        synchronized(lock) {
            // offer never blocks; with 512 events queued it returns false and this event is lost.
            queue.offer(event)
        }
    }
}
