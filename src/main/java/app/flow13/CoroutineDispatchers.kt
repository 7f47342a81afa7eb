package app.flow13

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands out the dispatchers for computation and for blocking I/O, so that callers can be given
 * dispatchers backed by the app's own thread pools.
 */
interface CoroutineDispatchers {
    fun computationDispatcher(): CoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher
}
