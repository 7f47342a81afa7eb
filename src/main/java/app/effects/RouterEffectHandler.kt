/*
 * Sends navigation effects through a CombinedListener on the main dispatcher, whose body is a
 * ForbiddenTradeHandler wrapping the router. Closing the handler closes the listener.
 */
package app.effects

import app.chart.state.ChartCommand
import app.chart.state.NavigationEffect
import com.miralio.core.utils.CoroutineDispatchers
import app.navigation14.TradingNavigationCoordinator
import app.routing.ForbiddenTradeHandler
import store.Store
import kotlin.reflect.KClass

internal class RouterEffectHandler(
    dispatchers: CoroutineDispatchers,
    router: TradingNavigationCoordinator,
) : EffectHandler {

    private val processor = CombinedListener(
        NavigationEffect::class.java.simpleName + "EffectHandler",
        dispatchers.main,
        ForbiddenTradeHandler(router)
    )

    /**
     * The key is read from the listener on every access rather than stored.
     */
    override val key: KClass<*>
        get() = processor.key

    override fun handle(
        effect: Any,
        consumer: Store
    ) {
        // Any effect that is not a ChartCommand throws ClassCastException here.
        val command = (effect as ChartCommand)
        processor.handle(command, consumer)

    }

    override fun close() {
        processor.close()
    }

}
