/*
 * Bundles the scopes, dispatchers and service provider that ApiRequestMetric uses to send events.
 * telegrafApi resolves TelegrafService once and then reuses it.
 */
package bravania

import analytics.telegraf.TelegrafService
import app.contract.ApiEventFactory
import app.flow13.CoroutineDispatchers
import app.dispatchers.DispatcherScopes
import javax.inject.Provider

internal class TelegrafComponent(
    val scopes: DispatcherScopes,
    val dispatchers: CoroutineDispatchers,
    val telegrafApiProvider: Provider<*>,
    val telegrafApiEventFactory: ApiEventFactory,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first sends resolve the service only
     * once.
     */
    val telegrafApi: Lazy<TelegrafService> = lazy {
        telegrafApiProvider.getService(TelegrafService::class.java)
    }
}
