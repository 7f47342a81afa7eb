/*
 * Keyed on ChartState, it owns a coroutine scope that carries the log tag and is bound to the
 * given dispatcher. Closing the handler cancels that scope. The handle method only checks that the
 * effect is a ChartCommand.
 */
package app.effects

import app.chart.state.ChartCommand
import app.chart.state.ChartState
import app.coroutines.LogTagElement
import store.Store
import app.util.toLogTag
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class ScopedEffectHandler2(
    tag: String,
    dispatcher: CoroutineDispatcher,
    block: suspend (ChartState, Store) -> Unit
) : EffectHandler {

    override val key: KClass<*> = ChartState::class
    /**
     * SupervisorJob stops one failed child from cancelling its sibling coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + LogTagElement(tag.toLogTag()) + dispatcher)

    override fun handle(
        effect: Any,
        consumer: Store
    ) {
        effect as ChartCommand
    }

    override fun close() {
        scope.cancel()
    }

}
