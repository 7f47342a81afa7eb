/*
 * Wraps a Store whose handler is built around the EventSink and whose coroutine context joins a
 * SupervisorJob, a CreateAccountErrorHandler given the shared logger, and the io dispatcher of
 * ThreadPoolDispatchers. handle forwards effects unchanged, and close releases the store.
 */
package app.stores

import kotlinx.coroutines.SupervisorJob
import analytics4.EventSink
import app.flow13.CoroutineDispatchers
import effects.Effect
import account.create.CreateAccountErrorHandler
import factory.BenefitStatus
import kotlin.LazyThreadSafetyMode
import app.logging.Logger2
import loggers.LoggerProvider
import paging.SuspendBlock
import store.EffectConsumer
import store.StateQuery
import store.Store
import tasks.TaskExecutors
import app.dispatchers.ThreadPoolDispatchers
import java.util.concurrent.ExecutorService

class AnalyticsStore(
    dispatchers: CoroutineDispatchers,
    analytics: EventSink
) : StateQuery<Effect> {

    @JvmField
    val delegate: Store

    init {
        // Resolves the shared logger, and throws ClassCastException if it is not a Logger2.
        val logger = loggerLazy.value as Logger2
        // The io dispatcher is read through a cast, so any dispatchers object that is not a
        // ThreadPoolDispatchers makes construction throw ClassCastException.
        val context = SupervisorJob() + CreateAccountErrorHandler(logger) + (dispatchers as ThreadPoolDispatchers).io
        val handler = SuspendBlock(BenefitStatus(analytics, null, 4), null, 2)
        delegate = Store(context, handler)
    }

    override fun handle(effect: Effect, consumer: EffectConsumer) {
        delegate.handle(effect, consumer)
    }

    // Closes the delegate, or shuts it down when it is an executor instead.
    override fun close() {
        val delegate: Any = this.delegate
        if (delegate is AutoCloseable) {
            delegate.close()
            return
        }
        if (delegate !is ExecutorService) {
            // Delegates of any other type end in an IllegalArgumentException with no message.
            throw IllegalArgumentException()
        }
        TaskExecutors.shutdown(delegate)
    }

    /**
     * The lazy uses NONE mode with no locking, so one logger per class holds only if first access
     * comes from a single thread.
     */
    companion object {
        // Logger shared by all instances, created on first use.
        @JvmField
        val loggerLazy = lazy(LazyThreadSafetyMode.NONE, LoggerProvider(1))
    }
}
