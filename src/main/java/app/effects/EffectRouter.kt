/*
 * Dispatches each chart command to the listener registered under the command's class, and on close
 * closes every listener. Failures while dispatching or closing are logged, not thrown.
 */
package app.effects

import app.logging.Logger2
import app.navigation13.ScreenFactory
import app.chart.state.ChartCommand
import state.LocalScreenAction
import store.Effect
import store.Store
import util.closeQuietly

class EffectRouter(
    buildConfig: ScreenFactory,
    effectHandlers: Set<CombinedListener>,
) : Effect<ChartCommand> {
    private val logger = Logger2.createTagFromString("EffectsHandler")

    /**
     * If two listeners share a key, associateBy keeps the one that comes later in the set's
     * iteration order.
     */
    private val handlersByType = effectHandlers.associateBy { it.key }

    override fun handle(effect: ChartCommand, consumer: Store<LocalScreenAction>) {
        try {
            logger.logVerbose("Handle effect: $effect")
            // The lookup uses the exact runtime class, so a subclass of a registered key finds no
            // handler.
            val handler = handlersByType[effect::class]
            if (handler != null) {
                handler.handle(effect, consumer)
            } else {
                logger.logDebug("No handler for effect: $effect")
            }
        } catch (e: Throwable) {
            logger.logException(e)
        }
    }

    override fun close() {
        handlersByType.values.forEach {
            // The inner try lets the remaining listeners close even when one throws.
            try {
                closeQuietly(it)
            } catch (e: Throwable) {
                logger.logException(e)
            }
        }
    }
}
