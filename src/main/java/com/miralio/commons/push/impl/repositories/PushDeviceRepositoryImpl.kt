/*
 * Carries out device registration and updates over PushApi, using PushDeviceMapper to turn models
 * into requests and responses into ids. Each method maps first, then makes one suspending API
 * call.
 */
package com.miralio.commons.push.impl.repositories

import com.miralio.commons.push.impl.api.PushApi
import com.miralio.commons.push.impl.mappers.PushDeviceMapper
import com.miralio.commons.push.impl.models.PushDevice
import javax.inject.Inject

internal class PushDeviceRepositoryImpl @Inject constructor(
    private val api: PushApi,
    private val mapper: PushDeviceMapper,
) : PushDeviceRepository {

    override suspend fun registerDevice(device: PushDevice): PushDevice.Id {
        val request: PushApi.RegisterDeviceRequest = mapper.mapToRegisterDeviceRequest(device)
        // Any exception from the API call propagates to the caller, and no id is returned then.
        val response: PushApi.RegisterDeviceResponse = api.createDevice(request)
        return mapper.mapToDeviceId(response)
    }

    override suspend fun updateDevice(id: PushDevice.Id, device: PushDevice) {
        val request = mapper.mapToUpdateDeviceRequest(device)
        // The device is addressed by the raw string inside the id wrapper.
        api.updateDevice(id.value, request)
    }

    override suspend fun updateDevice(id: PushDevice.Id, areOsPushesEnabled: Boolean) {
        val request = mapper.mapToUpdateDeviceRequest(areOsPushesEnabled)
        api.updateDevice(id.value, request)
    }
}
