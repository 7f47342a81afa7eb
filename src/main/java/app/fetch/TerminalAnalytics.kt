/*
 * Reports the selected terminal to analytics. sendTerminalEvent suspends to read the current
 * selection from FenveRenResolver, wraps its value in a UserProperty keyed "terminal" and hands it
 * to the EventSink.
 */
package app.fetch

import analytics4.UserProperty
import analytics4.EventSink
import app.activity4.ActivityProviderHolder
import app.theme.ThemeResolver
import pricealert.domain.FenveRenResolver

class TerminalAnalytics(
    private val analytics: EventSink,
    private val themeResolver: ThemeResolver,
    private val currentActivityProvider: ActivityProviderHolder,
    private val getSelectedFenveRenUseCase: FenveRenResolver
) {

    suspend fun sendTerminalEvent() {
        var terminalEvent = getSelectedFenveRenUseCase.getSelectedTerminal().value
        var userProperty = UserProperty("terminal", terminalEvent)
        analytics.onEvent(event = userProperty)
    }

}
