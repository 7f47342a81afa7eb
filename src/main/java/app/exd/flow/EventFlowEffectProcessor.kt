package app.exd.flow

import app.factory3.FlowAdapter
import store.Effect
import store.EffectLauncher
import store.Store

/**
 * Forwards launch and close unchanged to the wrapped launcher.
 */
class EventFlowEffectProcessor<E>(
    private val eventFlow: FlowAdapter,
    private val handler: EffectLauncher<E>,
) : Effect<E> {

    override fun launch(effect: E, consumer: Store) {
        handler.launch(effect, consumer)
    }

    override fun close() {
        handler.close()
    }
}
