/*
 * Implements `UrlsApi` by delegating to a Retrofit service, which `ApiServiceFactory` builds with
 * a fixed base URL and a JWT client config. Each request is bracketed by start and cancel calls on
 * the session tracer.
 */
package app.resume

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory
import operations.TradingSessionController

class UrlsApiClient(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory,
    private val liveEquityTracer: TradingSessionController,
) : UrlsApi {
    /**
     * The delegate service is created once, in the constructor, and reused by every `fetchUrls`
     * call.
     */
    private val api: UrlsApi = apiFactory.createService(
        UrlsApi::class.java,
        MultiRoleHolder(
            "https://api.service.example/tex-api/",
            ClientConfig(ProviderKind.JWT),
        ),
    )

    override suspend fun fetchUrls(request: UrlsApi.UrlsRequest): UrlsApi.Urls {
        liveEquityTracer.startTask("load_retail_api_url", liveEquityTracer.partialCloseTask)
        // `also` runs only after a successful response. If the request throws, `cancelTaskByName`
        // is skipped and the exception propagates to the caller.
        return api.fetchUrls(request)
            .also { liveEquityTracer.cancelTaskByName(liveEquityTracer.partialCloseTask) }
    }
}
