/*
 * Implements ChangePasswordApi by forwarding each call to a service built by the injected factory,
 * configured with a fixed base URL and a bearer provider config.
 */
package app.account

import app.auth.password.ChangePasswordRequest
import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.navigation13.ScreenFactory
import dividends.api.ApiResponse
import app.network5.ApiServiceFactory
import kotlin.Unit

class ChangePasswordApiClient(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory
) : ChangePasswordApi {

    /**
     * Created once when the client is constructed and reused by every changePassword call.
     */
    private val api = apiFactory.createService(
        ChangePasswordApi::class.java,
        config = MultiRoleHolder(
            baseUrl = "https://api.domain_placeholder/v4/mobile-api/",
            clientConfig = ClientConfig(provider = ProviderKind.BEARER)
        )
    )

    override suspend fun changePassword(request: ChangePasswordRequest): ApiResponse<Unit> =
        api.changePassword(request)

}
