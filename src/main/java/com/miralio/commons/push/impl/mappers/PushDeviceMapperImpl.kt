/*
 * Converts push device data to and from PushApi types field by field, holding no state. The
 * register and full-update requests copy all six PushDevice fields, with areOsPushesEnabled sent
 * as osPushEnabled, while the flag-only update sets just that one field.
 */
package com.miralio.commons.push.impl.mappers

import com.miralio.commons.push.impl.api.PushApi
import com.miralio.commons.push.impl.models.PushDevice
import javax.inject.Inject

internal class PushDeviceMapperImpl @Inject constructor() : PushDeviceMapper {

    /**
     * Wraps the server-returned id string without checking it.
     */
    override fun mapToDeviceId(response: PushApi.RegisterDeviceResponse): PushDevice.Id =
        PushDevice.Id(response.deviceId)

    override fun mapToRegisterDeviceRequest(
        pushDevice: PushDevice
    ): PushApi.RegisterDeviceRequest =
        PushApi.RegisterDeviceRequest(
            language = pushDevice.language,
            token = pushDevice.token,
            provider = pushDevice.provider,
            publicKey = pushDevice.publicKey,
            modelName = pushDevice.modelName,
            osPushEnabled = pushDevice.areOsPushesEnabled
        )

    override fun mapToUpdateDeviceRequest(
        pushDevice: PushDevice
    ): PushApi.UpdateDeviceRequest =
        PushApi.UpdateDeviceRequest(
            language = pushDevice.language,
            token = pushDevice.token,
            provider = pushDevice.provider,
            publicKey = pushDevice.publicKey,
            modelName = pushDevice.modelName,
            osPushEnabled = pushDevice.areOsPushesEnabled
        )

    /**
     * Named arguments leave every other UpdateDeviceRequest field at its declared default, so only
     * the OS push flag is set here.
     */
    override fun mapToUpdateDeviceRequest(
        areOsPushesEnabled: Boolean
    ): PushApi.UpdateDeviceRequest =
        PushApi.UpdateDeviceRequest(
            osPushEnabled = areOsPushesEnabled
        )
}
