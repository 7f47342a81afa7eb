/*
 * Suspending function that emits one interaction for a given press into a
 * MutableInteractionSource: the press itself, its Cancel or its Release.
 */
package app.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class OrderCloseLambda private constructor(
    private val kind: Int,
    private val events: MutableInteractionSource,
    private val event: PressInteraction.Press
) : suspend (CoroutineScope) -> Unit {

    /**
     * With two arguments the kind is 2, which emits the press itself. The other constructor takes
     * the kind: 0 emits Cancel, 1 emits Release, and any other value emits the press.
     */
    constructor(events: MutableInteractionSource, event: PressInteraction.Press) : this(2, events, event)

    constructor(event: PressInteraction.Press, events: MutableInteractionSource, kind: Int) : this(kind, events, event)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> events.emit(PressInteraction.Cancel(event))
            1 -> events.emit(PressInteraction.Release(event))
            else -> events.emit(event)
        }
    }
}
