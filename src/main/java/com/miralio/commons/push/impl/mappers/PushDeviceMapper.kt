/*
 * Declares conversions between the push device model and PushApi register and update types.
 */
package com.miralio.commons.push.impl.mappers

import com.miralio.commons.push.impl.api.PushApi
import com.miralio.commons.push.impl.models.PushDevice

internal interface PushDeviceMapper {

    fun mapToDeviceId(response: PushApi.RegisterDeviceResponse): PushDevice.Id

    fun mapToRegisterDeviceRequest(pushDevice: PushDevice): PushApi.RegisterDeviceRequest

    fun mapToUpdateDeviceRequest(pushDevice: PushDevice): PushApi.UpdateDeviceRequest

    /**
     * Builds an update carrying only the OS push flag.
     */
    fun mapToUpdateDeviceRequest(areOsPushesEnabled: Boolean): PushApi.UpdateDeviceRequest
}
