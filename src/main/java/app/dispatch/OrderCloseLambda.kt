package app.dispatch

import kotlinx.coroutines.CoroutineScope

class OrderCloseLambda private constructor(
    private val kind: Int,
    private val events: e0.i_2,
    private val event: e0.k_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Uses kind 2, which emits the event unchanged; the other constructor takes kind 0 or 1 to
     * wrap it first.
     */
    constructor(events: e0.i_2, event: e0.k_2) : this(2, events, event)

    constructor(event: e0.k_2, events: e0.i_2, kind: Int) : this(kind, events, event)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> events.a(e0.j(event))
            1 -> events.a(e0.l_2(event))
            else -> events.a(event)
        }
    }
}
