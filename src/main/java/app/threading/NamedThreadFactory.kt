/*
 * Creates normal-priority threads named by ExecutorHolder.threadName from one of three counters on
 * the holder. kind chooses the counter: 0 for "NewThread", 1 for "IO", and anything else for
 * "Default".
 */
package app.threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val factory: ExecutorHolder,
    private val kind: Int,
) : ThreadFactory {

    /**
     * incrementAndGet gives each thread of a kind a distinct number starting at 1, even when
     * threads are requested concurrently.
     */
    override fun newThread(runnable: Runnable?): Thread {
        when (kind) {
            0 -> {
                val name = ExecutorHolder.threadName(
                    factory.newThreadCounter.incrementAndGet(),
                    "NewThread"
                )
                // A null runnable throws NullPointerException here instead of creating a thread
                // with no task.
                val t = Thread(runnable!!, name)
                t.priority = Thread.NORM_PRIORITY
                return t
            }

            1 -> {
                val name =
                    ExecutorHolder.threadName(factory.ioCounter.incrementAndGet(), "IO")
                val t = Thread(runnable!!, name)
                t.priority = Thread.NORM_PRIORITY
                return t
            }

            else -> {
                val name = ExecutorHolder.threadName(
                    factory.defaultCounter.incrementAndGet(),
                    "Default"
                )
                val t = Thread(runnable!!, name)
                t.priority = Thread.NORM_PRIORITY
                return t
            }
        }
    }
}
