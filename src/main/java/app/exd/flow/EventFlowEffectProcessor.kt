package app.exd.flow

import com.miralio.core.utils.coroutines.EventFlow
import store.Effect
import store.EffectLauncher
import store.Store

/**
 * Forwards launch and close unchanged to the wrapped launcher.
 */
class EventFlowEffectProcessor<E>(
    private val eventFlow: EventFlow<Any>,
    private val handler: EffectLauncher<E>,
) : Effect<E> {

    override fun launch(effect: E, consumer: Store) {
        handler.launch(effect, consumer)
    }

    override fun close() {
        handler.close()
    }
}
