/*
 * Runs each effect by launching the supplied suspend function, with the action and store, in a
 * scope built from the given context.
 */
package store

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class EffectLauncher(
    private val context: CoroutineContext,
    private val channel: suspend (Any?, Store<*, *>) -> Unit,
) : Effect {

    private val scope = CoroutineScope(context)

    override fun execute(
        action: Any?,
        consumer: Store<*, *>,
    ) {
        scope.launch(context) {
            channel(action, consumer)
        }
    }

    override fun close() {
        // Cancels running launches; any later execute starts in the cancelled scope and is
        // cancelled at once.
        scope.cancel()
    }
}
