/*
 * Turns the thread pool's executors into coroutine dispatchers for computation and I/O work.
 */
package app.dispatchers

import app.flow13.CoroutineDispatchers

import app.thread.pool.ThreadPool

import app.threading.ExecutorHolder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ThreadPoolDispatchers(val threadPool: ThreadPool) : CoroutineDispatchers {

    /**
     * The pool must also be an ExecutorHolder or the cast throws; each call wraps the same
     * executor in a new dispatcher object.
     */
    override fun computationDispatcher(): CoroutineDispatcher =
            (threadPool as ExecutorHolder).computationExecutor.asCoroutineDispatcher()

    override fun ioDispatcher(): CoroutineDispatcher =
            (threadPool as ExecutorHolder).ioExecutor.asCoroutineDispatcher()
}
