/*
 * Runs the push data sync indirectly: execute hands a task to PushTaskRepository.schedule instead
 * of calling the sync itself, and that task runs SyncPushDataUseCase with the same diffOnly flag.
 */
package com.miralio.commons.push.impl.usecases

import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase
import com.miralio.commons.push.impl.repositories.PushTaskRepository
import javax.inject.Inject

internal class AsyncSyncPushDataUseCaseImpl @Inject constructor(
    private val syncPushDataUseCase: SyncPushDataUseCase,
    private val pushTaskRepository: PushTaskRepository,
) : AsyncSyncPushDataUseCase {

    override fun execute(diffOnly: Boolean) {
        pushTaskRepository.schedule {
            syncPushDataUseCase.execute(diffOnly)
        }
    }

}
