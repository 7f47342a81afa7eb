/*
 * Wraps an EffectHandler of effect type E behind the same interface, so it can be passed wherever
 * the wrapped handler is expected while keeping its behaviour.
 */
package app.exd.flow

import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.core.utils.coroutines.EventFlow

/**
 * Forwards handle and close unchanged to the wrapped handler.
 */
class EventFlowEffectProcessor<E>(
    private val eventFlow: EventFlow<Any>,
    private val handler: EffectHandler<Any?, E>,
) : EffectHandler<Any?, E> {

    override fun handle(effect: E, consumer: ActionConsumer<in Any?>) {
        handler.handle(effect, consumer)
    }

    override fun close() {
        handler.close()
    }
}
