/*
 * Works like the field provider but exposes the filter, the two sides of the cache and the state
 * members of TicketsViewModel. The view model is fetched from viewModelProvider on every get(),
 * and the value is passed to a_2.x before it is returned.
 */
package orderform

import android.support.v4.media.session.a_2
import app.volume.ChartEventBus
import javax.inject.Provider
import ralsarex.theme.RalsaRexTheme
import app.flow15.TicketsViewModel

class OrderViewModelPropertyProvider(
    private val module: RalsaRexTheme,
    private val viewModelProvider: Provider<Any>,
    private val kind: Int,
) : Provider<Any> {
    /**
     * Kind 5 and any value outside 0 to 4, negatives included, fall through to ticketsSearchState.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val first = viewModelProvider.get() as TicketsViewModel
                val filter = first.ticketFilter
                a_2.x(filter)
                filter
            }

            1 -> {
                val first = viewModelProvider.get() as TicketsViewModel
                // Kinds 1 and 2 read the secondary and primary sides of ticketCache and cast each
                // to ChartEventBus, so a side holding another type throws ClassCastException.
                val bridge = first.ticketCache
                val cache = bridge.secondary as ChartEventBus
                a_2.x(cache)
                cache
            }

            2 -> {
                val first = viewModelProvider.get() as TicketsViewModel
                val bridge = first.ticketCache
                val cache = bridge.primary as ChartEventBus
                a_2.x(cache)
                cache
            }

            3 -> {
                val first = viewModelProvider.get() as TicketsViewModel
                val monitor = first.ticketsFetchState
                a_2.x(monitor)
                monitor
            }

            4 -> {
                val first = viewModelProvider.get() as TicketsViewModel
                val monitor = first.ticketsCancelState
                a_2.x(monitor)
                monitor
            }

            else -> {
                val first = viewModelProvider.get() as TicketsViewModel
                val monitor = first.ticketsSearchState
                a_2.x(monitor)
                monitor
            }
        }
    }
}
