package bravania

import analytics.telegraf.TelegrafService
import app.contract.ApiEventFactory
import app.flow13.CoroutineDispatchers
import app.dispatchers.DispatcherScopes
import javax.inject.Provider

internal class BravaniaComponent(
    val scopes: DispatcherScopes,
    val dispatchers: CoroutineDispatchers,
    val bravaniaApiProvider: Provider<*>,
    val bravaniaApiEventFactory: ApiEventFactory,
) {
    /**
     * The service is fetched once on first access, then reused for every send.
     */
    val bravaniaApi: Lazy<TelegrafService> = lazy {
        bravaniaApiProvider.getService(TelegrafService::class.java)
    }
}
