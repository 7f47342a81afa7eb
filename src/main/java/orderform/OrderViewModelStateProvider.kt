/*
 * Hands out ticketMapper for kind 0 and ticketGrouper for any other kind. The TicketsViewModel is
 * taken from the Registry on each get(), and the value is passed to a_2.x first.
 */
package orderform

import android.support.v4.media.session.a_2
import javax.inject.Provider
import app.ui.compose2.Registry
import ralsarex.theme.RalsaRexTheme
import app.flow15.TicketsViewModel

class OrderViewModelStateProvider(
    private val module: RalsaRexTheme,
    private val viewModelProvider: Registry,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val viewModel = viewModelProvider.get() as TicketsViewModel
                val value = viewModel.ticketMapper
                a_2.x(value)
                value
            }

            else -> {
                val viewModel = viewModelProvider.get() as TicketsViewModel
                val value = viewModel.ticketGrouper
                a_2.x(value)
                value
            }
        }
    }
}
