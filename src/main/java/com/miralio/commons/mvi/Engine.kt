/*
 * Runs a one-way state loop. consume queues actions on a channel, and a single coroutine reduces
 * them one at a time against the latest state. After each reduction it publishes the new state to
 * stateFlow and hands every effect produced to every effect handler. The engine passes itself to
 * the handlers as the consumer, so they can feed new actions back into the loop. Construction
 * starts the loop and queues initial.action. close cancels the loop and closes all handlers.
 */
package com.miralio.commons.mvi

import com.miralio.commons.logger.Logger
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class Engine<S : Any, A : Any, E : Any>(
    private val logger: Logger,
    coroutineContext: CoroutineContext,
    private val initial: Initial<out S, out A>,
    private val reducer: Reducer<S, A, out E>,
    private val effectHandlers: List<EffectHandler<out A, E>>,
    private val isExtendedLogging: Boolean = false
) : ActionConsumer<A>, Closeable {

    // channels
    private val actionChannel: Channel<A> = Channel(Int.MAX_VALUE)

    // state
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Seeded with initial.state, so collectors see a value before the initial action has been
     * reduced.
     */
    private val mutableStateFlow = MutableStateFlow(initial.state)

    // API
    val stateFlow: StateFlow<S>
        get() = mutableStateFlow

    init {
        // Reduce actions one by one, keeping the latest state locally
        scope.launch {
            // Only this coroutine reads or writes this copy of the state, which keeps reductions
            // strictly sequential.
            var localState = initial.state
            for (action in actionChannel) {
                val newState = reducer.reduce(localState, action)
                    .apply {
                        logger.debug(
                            "${action.toLogString()} + ${localState.toLogString()} -> ${state.toLogString()} + " +
                                effects.joinToString(prefix = "[", postfix = "]") { it.toLogString() }
                        )
                    }
                    .applyReturn()

                // Assign new state and then process next actions
                localState = newState
            }
        }

        // Dispatch initial action
        consume(initial.action)
    }

    // Full value with extended logging, otherwise only the class name
    private fun Any.toLogString(): String = if (isExtendedLogging) this.toString() else this::class.java.simpleName

    private fun Return<S, E>.applyReturn(): S {
        // The state is published before any effect is dispatched, so stateFlow already holds it
        // when handle is called.
        mutableStateFlow.value = state
        effectHandlers.dispatchToHandlers(effects)
        return state
    }

    /**
     * The outer loop goes over handlers and the inner loop over effects. With handlers H1 and H2
     * and effects e1 and e2, the calls run H1(e1), H1(e2), H2(e1), H2(e2).
     */
    private fun List<EffectHandler<out A, E>>.dispatchToHandlers(effects: List<E>) {
        for (handler in this) {
            handler.dispatchEffects(effects)
        }
    }

    private fun EffectHandler<out A, E>.dispatchEffects(effects: List<E>) {
        for (effect in effects) {
            // Passing the engine as the consumer lets an effect send follow-up actions, which join
            // the back of the queue.
            handle(effect, this@Engine)
        }
    }

    override fun close() {
        // Cancelling the scope stops the reducing loop, so actions still queued are never reduced.
        scope.cancel()
        effectHandlers.forEach { effectHandler ->
            effectHandler.close()
        }
    }

    // Append action to the action channel
    override fun consume(action: A) {
        // A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend never suspends and
        // callers are not blocked.
        actionChannel.trySend(action)
    }
}
