/*
 * Serializes work in one of two modes chosen by constructor. With an IsolatedRunner, a
 * SuspendMutex guards a single current task: acquire admits a new task only if it outranks a still
 * active one, cancelling and joining the old task first, and release clears the slot for its
 * holder. With a Context, it keeps an integer generation behind a lock object and broadcasts
 * changes to registered listener entries; getInstance keeps one such instance per process.
 */
package app.core

import android.content.Context
import androidx.media3.common.util.BackgroundExecutor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import jobs.BaseTask
import locks.SuspendMutex
import runner.IsolatedRunner
import runner.RunnerCancellation

class RunnerGate {
    companion object {
        @JvmField
        var instance: RunnerGate? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RunnerGate {
            if (instance == null) {
                instance = RunnerGate(context)
            }
            return instance!!
        }
    }

    val runner: Any

    // A mutex for the runner constructor, the listener entries for the context constructor.
    val resource: Any

    @JvmField
    var current: Any? = null

    @JvmField
    var generation = 0

    /**
     * In runner mode this says whether an equal generation may replace a running task; in context
     * mode it turns true at the first notification.
     */
    @JvmField
    var active: Boolean

    constructor(singleRunner: IsolatedRunner, replaceEqualGeneration: Boolean) {
        runner = singleRunner
        active = replaceEqualGeneration
        resource = SuspendMutex()
    }

    constructor(context: Context) {
        runner = BackgroundExecutor.get()
        resource = CopyOnWriteArrayList<ListenerEntry>()
        current = Any()
        generation = 0
        (runner as Executor).execute(ContextTask(1, this, context))
    }

    fun getGeneration(): Int {
        synchronized(current!!) {
            return generation
        }
    }

    suspend fun release(task: BaseTask) {
        val mutex = resource as SuspendMutex
        mutex.lock()
        try {
            // Only the task that holds the slot can clear it, so a late release from a replaced
            // task leaves the newer one in place.
            if (task === current) {
                current = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun acquire(
        newGeneration: Int,
        task: BaseTask
    ): Boolean {
        val mutex = resource as SuspendMutex
        mutex.lock()
        try {
            val previous = current as BaseTask?
            // A still active task keeps running unless the new one outranks it.
            if (previous != null && previous.isActive()) {
                // With generation 3 and an active previous task, a request for 2 is refused, 3 is
                // refused unless active is true, and 4 replaces it.
                if (generation >= newGeneration && (generation != newGeneration || !active)) {
                    return false
                }
            }
            if (previous != null) {
                previous.cancel(RunnerCancellation(runner as IsolatedRunner))
            }
            // Joining after the cancel means the old task has finished before the new one is
            // recorded.
            if (previous != null) {
                previous.join()
            }
            current = task
            generation = newGeneration
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    fun notifyChanged(b: Int) {
        val listeners = resource as CopyOnWriteArrayList<ListenerEntry>
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Entries whose reference yields null are pruned; CopyOnWriteArrayList allows removal
            // while iterating.
            if (entry.listenerRef.get() == null) {
                listeners.remove(entry)
            }
        }
        val iterator2: Iterator<*>
        synchronized(current!!) {
            // Only the first value or a change is broadcast; repeating the current value returns
            // early. The iterator snapshot is taken under the lock, and listeners are posted
            // outside it as DispatchTask2 kind 0 on each entry's own executor.
            if (!active || generation != b) {
                active = true
                generation = b
                iterator2 = (resource as CopyOnWriteArrayList<*>).iterator()
            } else {
                return
            }
        }
        while (iterator2.hasNext()) {
            val entry = iterator2.next() as ListenerEntry
            entry.executor.execute(DispatchTask2(0, entry))
        }
    }
}
