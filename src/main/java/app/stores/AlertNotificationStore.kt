/*
 * Wraps a Store whose handler is built around the AlertNotifier and whose coroutine context joins
 * a SupervisorJob, a CreateAccountErrorHandler given the shared logger, and
 * DispatcherHolder.dispatcher. handle passes each effect and its consumer straight to that store,
 * and close releases it.
 */
package app.stores

import kotlinx.coroutines.SupervisorJob
import alert.notification.AlertNotifier
import app.flow13.CoroutineDispatchers
import coroutines.CoroutineScopes
import dispatching.DispatcherHolder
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

class AlertNotificationStore(
    dispatchers: CoroutineDispatchers,
    alertNotification: AlertNotifier
) : StateQuery<Effect> {

    @JvmField
    val delegate: Store

    init {
        // The first construction resolves the shared logger, and the cast throws
        // ClassCastException if the provider yields anything other than a Logger2.
        val logger = loggerLazy.value as Logger2
        // With SupervisorJob, a failing child coroutine does not cancel its siblings.
        val context = SupervisorJob() + CreateAccountErrorHandler(logger)
        // Construction throws ClassCastException unless dispatchers is a ThreadPoolDispatchers.
        dispatchers as ThreadPoolDispatchers
        CoroutineScopes.defaultDispatcher
        val dispatcherContext = context + DispatcherHolder.dispatcher
        val handler = SuspendBlock(BenefitStatus(alertNotification, null, 6), null, 5)
        delegate = Store(dispatcherContext, handler)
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
            // A delegate that is neither closeable nor an executor is rejected with an
            // IllegalArgumentException that has no message.
            throw IllegalArgumentException()
        }
        TaskExecutors.shutdown(delegate)
    }

    /**
     * NONE mode takes no lock, so a single logger is guaranteed only when first access happens on
     * one thread.
     */
    companion object {
        // Logger shared by all instances, created on first use.
        @JvmField
        val loggerLazy = lazy(LazyThreadSafetyMode.NONE, LoggerProvider(4))
    }
}
