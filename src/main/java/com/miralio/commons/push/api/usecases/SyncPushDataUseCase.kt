/*
 * Suspending sync contract, where diffOnly defaults to false when callers omit it.
 */
package com.miralio.commons.push.api.usecases

interface SyncPushDataUseCase {
    suspend fun execute(diffOnly: Boolean = false)
}
