/*
 * Acts as a two-argument suspend lambda with two modes, chosen by the constructor. In mode 0 it is
 * the transformLatest block of CachedSymbolProvider.subscribe for kind 1. It receives the
 * downstream collector and the feed source that SymbolFetchAction emits, then relays that source's
 * flow for the stored symbol and timeout. In mode 1 it handles a press: it launches a start
 * action, waits for the press to end, then launches an end action.
 */
package app.coroutine3

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import common.PressStartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import presses.PressEndAction

/**
 * Emits the symbol flow of each feed source (kind 0) or reports press start and release (kind 1).
 */
class SymbolFlowCollector : suspend (Any?, Any?) -> Unit {
    private val kind: Int

    // Kind 0: the symbol; kind 1: the press state.
    private val target: Any?
    private val ttl: Long
    private val parentScope: CoroutineScope?

    constructor(ttl: Long, symbolName: String) {
        kind = 0
        target = symbolName
        this.ttl = ttl
        parentScope = null
    }

    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = first as FlowCollector<Any?>
                val flow = (second as FeedSource).subscribe(target as String, ttl)
                // Suspends for as long as the delegated flow runs, and transformLatest cancels it
                // when a newer feed source arrives.
                collector.emitAll(flow)
            }
            else -> {
                val pressScope = first as PressGestureScope
                val offset = second as Offset
                val state = target as h1.b1_2
                val scope = parentScope!!
                scope.launch(block = PressStartAction(state, offset, null, 2))
                // tryAwaitRelease returns false when the gesture is cancelled rather than
                // released, and the end action receives that result.
                val released = pressScope.tryAwaitRelease()
                scope.launch(block = PressEndAction(state, null, released))
            }
        }
    }

    constructor(parentScope: CoroutineScope, state: h1.b1_2) {
        kind = 1
        this.parentScope = parentScope
        target = state
        ttl = 0L
    }
}
