package com.miralio.commons.push.api.usecases

/**
 * Schedules a push data sync and returns without waiting for it.
 */
interface AsyncSyncPushDataUseCase {
    fun execute(diffOnly: Boolean = false)
}
