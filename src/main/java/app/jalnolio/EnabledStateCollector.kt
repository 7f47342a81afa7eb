/*
 * Handles each emitted enabled value by running PendingEntriesCoroutine on the owner's main
 * dispatcher with a shared flag.
 */
package app.jalnolio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class EnabledStateCollector(private val owner: JalnoLioController, private val flag: Ref.BooleanRef) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabledValue: Boolean) {
        withContext(owner.dispatchers.main, PendingEntriesCoroutine(enabledValue, owner, flag))
    }
}
