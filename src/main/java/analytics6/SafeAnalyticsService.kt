/*
 * Wraps another AlertNavigator so that each of the four update calls runs inside runCatching. Any
 * exception is passed to the logger instead of reaching the caller, so analytics failures cannot
 * break the calling code.
 */
package analytics6

import analytics4.Event
import analytics4.AnalyticsDestination
import analytics4.UserProperty
import app.logging.Logger2

class SafeAnalyticsService(
    private val analyticsService: AlertNavigator,
    private val logger: Logger2
) : AlertNavigator {

    override fun setListener(userProperty: UserProperty) {
        runCatching {
            analyticsService.setListener(userProperty)
        }.onFailure { logger.logException(it) }
    }

    override fun showTitle(event: String?) {
        runCatching {
            analyticsService.showTitle(event)
        }.onFailure { logger.logException(it) }
    }

    override fun showMessage(language: String) {
        runCatching {
            analyticsService.showMessage(language)
        }.onFailure { logger.logException(it) }
    }

    override fun setStyle(event: Event) {
        runCatching {
            analyticsService.setStyle(event)
        }.onFailure { logger.logException(it) }
    }

    /**
     * This call is forwarded without a guard, so an exception here still reaches the caller.
     */
    override fun getConfig(): AnalyticsDestination = analyticsService.getConfig()
}
