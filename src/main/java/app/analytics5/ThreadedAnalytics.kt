package app.analytics5

import analytics4.Event
import analytics4.UserProperty
import analytics4.EventSink
import app.threading.ExecutorHolder
import app.thread.pool.ThreadPool

/**
 * Only onParams goes through the pool. The other calls run on the caller's thread. The cast throws
 * ClassCastException unless the pool is an ExecutorHolder.
 */
class ThreadedAnalytics(
    val appAnalytics: AnalyticsFacade,
    private val threadPool: ThreadPool
) : EventSink {
    override fun onEvent(property: UserProperty) {
        appAnalytics.onEvent(property)
    }

    override fun onName(name: String?) {
        appAnalytics.onName(name)
    }

    override fun onLabel(language: String) {
        appAnalytics.onLabel(language)
    }

    // Events are handed to the thread pool instead of being sent on the caller's thread
    override fun onParams(event: Event) {
        (threadPool as ExecutorHolder).executor.execute { appAnalytics.onParams(event) }
    }
}
