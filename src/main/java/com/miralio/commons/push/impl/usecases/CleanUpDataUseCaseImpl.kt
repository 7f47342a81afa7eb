/*
 * Removes the stored push keys and clears the saved public key.
 */
package com.miralio.commons.push.impl.usecases

import com.miralio.commons.push.api.repositories.PushKeysRepository
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import javax.inject.Inject

internal class CleanUpDataUseCaseImpl @Inject constructor(
    private val pushKeysRepository: PushKeysRepository,
    private val pushSettingsRepository: PushSettingsRepository,
) : CleanUpDataUseCase {

    override fun execute() {
        pushKeysRepository.removeKeys()
        // Once this is null, SyncPushDataUseCaseImpl creates and saves fresh keys the next time it
        // builds a device.
        pushSettingsRepository.setPublicKey(null)
    }

}
