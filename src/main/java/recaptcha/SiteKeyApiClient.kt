/*
 * Implements SiteKeyApi by forwarding each call unchanged to a service that ApiServiceFactory
 * builds once, when the client is constructed. Callers get the same SiteKeyResponse the service
 * returns, and any failure it raises propagates out of the suspending call.
 */
package recaptcha

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

internal class SiteKeyApiClient(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory,
) : SiteKeyApi {

    /**
     * The base URL loses its trailing slash before /v4/recaptcha/api/ is appended, so exactly one
     * slash joins the parts and the result ends in a slash, letting the relative
     * v1/mobile/site-key path resolve beneath it.
     */
    private val api = apiFactory.createService(
        SiteKeyApi::class.java,
        MultiRoleHolder(
            "https://api.domain_placeholder/".removeSuffix("/") + "/v4/recaptcha/api/",
            ClientConfig(null),
        ),
    )

    override suspend fun fetchSiteKey(
        appId: String,
        outOfStore: Boolean,
        platform: String,
    ): SiteKeyResponse = api.fetchSiteKey(
        appId = appId,
        outOfStore = outOfStore,
        platform = platform,
    )
}
