/*
 * Implements PartnerApi by delegating each call to a Retrofit service that the factory builds
 * once, at construction, against a fixed base URL.
 */
package app.partner2

import app.dispatch14.MultiRoleHolder
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

class PartnerApiClient(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory,
) : PartnerApi {
    val api: PartnerApi = apiFactory.createService(
        PartnerApi::class.java, MultiRoleHolder(baseUrl = "https://api.placeholder.example/v4/mobile-api/")
    )

    override suspend fun checkCode(code: String) = api.checkCode(code)
}
