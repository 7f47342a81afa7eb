/*
 * Saves a new push token and its provider, then schedules a push data sync through
 * PushTaskRepository so the device record is registered or updated with them.
 */
package com.miralio.commons.push.impl.usecases

import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.commons.push.api.usecases.SetPushTokenUseCase
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase
import com.miralio.commons.push.impl.repositories.PushTaskRepository
import javax.inject.Inject

internal class SetPushTokenUseCaseUseCaseImpl @Inject constructor(
    private val pushSettingsRepository: PushSettingsRepository,
    private val pushTaskRepositoryImpl: PushTaskRepository,
    private val syncPushDataUseCase: SyncPushDataUseCase,
) : SetPushTokenUseCase {

    override fun execute(token: String, provider: String) {
        // Both values are written before the sync is scheduled, because SyncPushDataUseCaseImpl
        // skips the sync while either of them is unset.
        pushSettingsRepository.setToken(token)
        pushSettingsRepository.setProvider(provider)
        pushTaskRepositoryImpl.schedule {
            syncPushDataUseCase.execute()
        }
    }

}
