/*
 * Implements ResourceApi by passing every fetch to a Retrofit service that ApiServiceFactory
 * builds once against a fixed base URL. The URL given to fetch is sent through @Url, so it may be
 * absolute or resolved against that base. The raw Response is returned, so an HTTP error status
 * comes back as a Response rather than as an exception.
 */
package app.api

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory
import app.startup.config.StartupConfigResponse
import retrofit2.Response

internal class ResourceApiClient(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory,
) : ResourceApi {
    /**
     * Built once, when the client is constructed, with no auth provider.
     */
    @JvmField
    val api: ResourceApi =
        apiFactory.createService(
            ResourceApi::class.java,
            MultiRoleHolder(
                baseUrl = "https://api.domain_placeholder/",
                clientConfig = ClientConfig(
                    provider = null,
                ),
            ),
        )

    override suspend fun fetch(url: String): Response<StartupConfigResponse> =
        api.fetch(url)
}
