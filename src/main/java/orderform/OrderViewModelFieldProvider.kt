/*
 * Supplies one member of a TicketsViewModel, the member fixed by kind. Each get() fetches the view
 * model from viewModelProvider again and passes the member to a_2.x before returning it.
 */
package orderform

import android.support.v4.media.session.a_2
import javax.inject.Provider
import ralsarex.theme.RalsaRexTheme
import app.flow15.TicketsViewModel

class OrderViewModelFieldProvider(
    private val module: RalsaRexTheme,
    private val viewModelProvider: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    /**
     * Kinds 0 to 3 pick the sorter, validator, pricer and formatter; any other value, negative
     * ones included, yields ticketsLogger.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val value = viewModelProvider.get() as TicketsViewModel
                val field = value.ticketSorter
                a_2.x(field)
                field
            }

            1 -> {
                val value = viewModelProvider.get() as TicketsViewModel
                val field = value.ticketValidator
                a_2.x(field)
                field
            }

            2 -> {
                val value = viewModelProvider.get() as TicketsViewModel
                val field = value.ticketPricer
                a_2.x(field)
                field
            }

            3 -> {
                val value = viewModelProvider.get() as TicketsViewModel
                val field = value.ticketFormatter
                a_2.x(field)
                field
            }

            else -> {
                val value = viewModelProvider.get() as TicketsViewModel
                val field = value.ticketsLogger
                a_2.x(field)
                field
            }
        }
    }
}
