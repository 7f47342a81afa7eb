package app.threading

import app.thread.pool.ThreadPool
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's three pools: new threads on demand, IO work and computation sized to the processors.
 * Threads are named by NamedThreadFactory from the counters here.
 */
class ExecutorHolder : ThreadPool {

    val newThreadCounter = AtomicInteger()
    val ioCounter = AtomicInteger()
    val defaultCounter = AtomicInteger()

    override val executor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory(this, 0))

    val ioExecutor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory(this, 1))

    val computationExecutor: ExecutorService = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors().coerceAtLeast(2),
        NamedThreadFactory(this, 2),
    )

    companion object {
        @JvmStatic
        fun threadName(number: Int, name: String): String = "$name-$number"
    }
}
