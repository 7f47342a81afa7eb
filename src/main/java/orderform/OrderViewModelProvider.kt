/*
 * Depending on kind, either builds a TicketsViewModel or loads the stored order form mode into an
 * existing model's ticketsRefresher and returns that refresher. The two constructor providers are
 * read as different types in each branch.
 */
package orderform

import app.ui.actions.ChartSettings
import pricealert.domain.FenveRenResolver
import javax.inject.Provider
import app.session4.SessionManager2
import app.terminal.settings.TerminalSettings
import ralsarex.theme.RalsaRexTheme
import app.flow15.TicketsViewModel

class OrderViewModelProvider(
    private val module: RalsaRexTheme,
    private val loginManagerProvider: Provider<*>,
    private val configProvider: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            // Every get() for kind 0 constructs a new TicketsViewModel from the SessionManager2
            // and FenveRenResolver that the providers return.
            0 -> {
                val loginManager = loginManagerProvider.get() as SessionManager2
                val configuration = configProvider.get() as FenveRenResolver
                val instance = TicketsViewModel(loginManager, configuration)
                instance
            }

            else -> {
                // In this branch, loginManagerProvider must supply a TicketsViewModel and
                // configProvider a TerminalSettings, despite their names.
                val viewModel = loginManagerProvider.get() as TicketsViewModel
                val config = configProvider.get() as TerminalSettings
                val storage = viewModel.ticketsRefresher
                val settings = config.storage
                val id = settings.getString("NEW_ORDER_FORM_MODE", null)
                // Unknown or missing stored modes fall back to the regular form
                val form = if (id != null) {
                    ChartSettings.entries.firstOrNull { it.id == id } ?: ChartSettings.Regular
                } else {
                    ChartSettings.Regular
                }
                // The refresher receives the resolved mode through setValueIfChanged before it is
                // returned, so each get() reads the stored setting again.
                storage.setValueIfChanged(form)
                storage
            }
        }
    }
}
