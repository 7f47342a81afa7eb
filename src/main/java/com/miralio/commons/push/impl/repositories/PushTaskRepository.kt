/*
 * Declares fire-and-forget scheduling of suspending push tasks and their bulk cancellation.
 */
package com.miralio.commons.push.impl.repositories

internal interface PushTaskRepository {

    fun cancelAll()

    fun schedule(task: suspend () -> Unit)
}
