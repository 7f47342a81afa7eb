/*
 * Implements PushDeviceApi by forwarding each call, unchanged, to a service that apiFactory builds
 * once at construction with a fixed base URL and JWT client config.
 */
package push.device.api

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

class PushDeviceApiClient(buildConfig: ScreenFactory, apiFactory: ApiServiceFactory) : PushDeviceApi {

    /**
     * The base URL ends with a slash, so relative paths such as v2/me/devices resolve beneath it
     * rather than replacing its last segment.
     */
    private val api: PushDeviceApi = apiFactory.createService(
        PushDeviceApi::class.java,
        config = MultiRoleHolder(
            baseUrl = "https://api.example/v4/push-device-manager/api/",
            clientConfig = ClientConfig(provider = ProviderKind.JWT)
        )
    )

    /**
     * No catch is present, so network or HTTP failures from the service reach the caller as thrown
     * exceptions.
     */
    override suspend fun registerDevice(request: PushDeviceApi.RegisterDeviceRequest): PushDeviceApi.RegisterDeviceResponse {
        return api.registerDevice(request)
    }

    override suspend fun updateDevice(deviceId: String, request: PushDeviceApi.UpdateDeviceRequest) {
        return api.updateDevice(deviceId, request)
    }

    override suspend fun updateDeviceToken(deviceId: String, request: PushDeviceApi.UpdateTokenRequest) {
        return api.updateDeviceToken(deviceId, request)
    }
}
