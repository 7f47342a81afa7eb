/*
 * Builds effect handlers that launch each handled effect in a new coroutine on a scope created
 * from the given context. Closing a handler cancels that scope, which stops any effect work still
 * running. typeFiltering wraps default and passes only effects of the reified subtype T to its
 * handler; all other effects are dropped without error.
 */
package com.miralio.commons.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object EffectHandlers {

    inline fun <A, E, reified T : E> typeFiltering(
        context: CoroutineContext,
        crossinline handler: suspend (T, ActionConsumer<in A>) -> Unit
    ): EffectHandler<A, E> = default<A, E>(context) { effect, consumer ->
        if (effect is T) {
            handler(effect, consumer)
        }
    }

    fun <A, E> default(
        context: CoroutineContext,
        handler: suspend (E, ActionConsumer<in A>) -> Unit
    ) = object : EffectHandler<A, E> {

        val scope = CoroutineScope(context)

        override fun close() = scope.cancel()

        override fun handle(effect: E, consumer: ActionConsumer<in A>) {
            // Each effect gets its own coroutine, so nothing here makes one effect wait for an
            // earlier one to finish.
            scope.launch(context) { handler(effect, consumer) }
        }
    }
}
