/*
 * Batches events posted to a shared flow into lists. A collector launched on the IO dispatcher at
 * construction closes a list once 500 ms pass without a new event and passes each list to
 * CoroutineBranch. The private channelFlow extension owns the list and the pending-flush job and
 * shares both with BatchCollector.
 */
package app.batch

import account.repository2.DispatchLambda
import app.coroutines5.CoroutineBranch
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EventBatcher(
    coroutineDispatchers: CoroutineDispatchers,
) {

    /**
     * The cast requires the injected dispatchers to be a ThreadPoolDispatchers; any other
     * implementation throws ClassCastException here.
     */
    val scope = CoroutineScope((coroutineDispatchers as ThreadPoolDispatchers).getIoDispatcher())

    /**
     * No replay and one buffer slot with DROP_OLDEST: emitting never suspends, and while the
     * collector is busy only the newest waiting event is kept.
     */
    val events = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

    var dispatchLambda: DispatchLambda? = null
    var collectJob: Job? = null

    init {
        startCollecting()
    }

    fun startCollecting() {
        collectJob = events.channelFlow(500L.toDuration(DurationUnit.MILLISECONDS))
            .onEach(CoroutineBranch(this, null, 29))
            .launchIn(scope)
    }

    // Groups upstream values into lists, emitted once no new value arrived within the window.
    private fun Flow<Any>.channelFlow(window: Duration): Flow<List<Any?>> {
        return channelFlow {
            val batch = arrayListOf<Any?>()
            val jobRef = Ref.ObjectRef<Job?>()

            collect(BatchCollector(jobRef, batch, this, window))

            // Once upstream finishes, the scheduled flush is stopped and whatever is left is sent
            // at once instead of waiting out the window.
            jobRef.element?.cancelAndJoin()

            if (batch.isNotEmpty()) {
                send(batch.toList())
                batch.clear()
            }
        }
    }
}
