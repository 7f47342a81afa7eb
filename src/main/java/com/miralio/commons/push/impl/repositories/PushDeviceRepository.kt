/*
 * Declares suspending calls that register a push device for an id and update it, fully or only its
 * OS push flag.
 */
package com.miralio.commons.push.impl.repositories

import com.miralio.commons.push.impl.models.PushDevice

internal interface PushDeviceRepository {

    suspend fun registerDevice(
        device: PushDevice
    ): PushDevice.Id

    suspend fun updateDevice(
        id: PushDevice.Id,
        device: PushDevice
    )

    suspend fun updateDevice(
        id: PushDevice.Id,
        areOsPushesEnabled: Boolean
    )
}
