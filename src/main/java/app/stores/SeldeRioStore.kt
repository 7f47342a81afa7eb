/*
 * Wraps a Store whose handler, a GetSeldeRioBlock, holds the SeldeRio lookup, the current-date
 * source and the EXD tier benefit activation, and runs it on a context of SupervisorJob, a
 * CreateAccountErrorHandler given the shared logger, and the io dispatcher. handle forwards
 * effects to the store, and close releases it.
 */
package app.stores

import kotlinx.coroutines.SupervisorJob
import app.flow13.CoroutineDispatchers
import effects.Effect
import account.create.CreateAccountErrorHandler
import exdbenefits.ActivateExdTierBenefitUseCase
import selderio.GetSeldeRioOrNullUseCase
import kotlin.LazyThreadSafetyMode
import app.logging.Logger2
import loggers.LoggerProvider
import loyaltyblocks.GetSeldeRioBlock
import nowdate.GetNowDateUseCase
import paging.SuspendBlock
import store.EffectConsumer
import store.StateQuery
import store.Store
import tasks.TaskExecutors
import app.dispatchers.ThreadPoolDispatchers
import java.util.concurrent.ExecutorService

class SeldeRioStore(
    dispatchers: CoroutineDispatchers,
    nowDateFactory: GetNowDateUseCase,
    getSeldeRioUseCase: GetSeldeRioOrNullUseCase,
    activateExdTierBenefitUseCase: ActivateExdTierBenefitUseCase,
) : StateQuery<Effect> {

    @JvmField
    val delegate: Store

    init {
        // Resolves the shared logger on first construction, and throws ClassCastException if the
        // result is not a Logger2.
        val logger = loggerLazy.value as Logger2
        // The cast to ThreadPoolDispatchers must succeed to reach the io dispatcher, or
        // construction throws ClassCastException.
        val context = SupervisorJob() + CreateAccountErrorHandler(logger) + (dispatchers as ThreadPoolDispatchers).io
        // All three use cases go to one block, so every effect this store handles goes through
        // that block.
        val handler = SuspendBlock(
            GetSeldeRioBlock(getSeldeRioUseCase, nowDateFactory, activateExdTierBenefitUseCase, null, 1),
            null,
            3
        )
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
            // Delegates that are neither closeable nor executors are rejected with an
            // IllegalArgumentException that has no message.
            throw IllegalArgumentException()
        }
        TaskExecutors.shutdown(delegate)
    }

    /**
     * NONE mode takes no lock, so one logger is guaranteed only when first access is on a single
     * thread.
     */
    companion object {
        // Logger shared by all instances, created on first use.
        @JvmField
        val loggerLazy = lazy(LazyThreadSafetyMode.NONE, LoggerProvider(2))
    }
}
