/*
 * Wraps the computation or IO dispatcher in a CoroutineScheduler; both methods cast to
 * ThreadPoolDispatchers and throw ClassCastException for any other implementation.
 */
package app.wrapper

import app.coroutine.bridge.CoroutineScheduler
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers

class ScopeFactory(val dispatchers: CoroutineDispatchers) {

    fun createDefaultScope(): CoroutineScheduler =
        CoroutineScheduler((dispatchers as ThreadPoolDispatchers).computationDispatcher())

    fun createIoScope(): CoroutineScheduler =
        CoroutineScheduler((dispatchers as ThreadPoolDispatchers).ioDispatcher())

}
