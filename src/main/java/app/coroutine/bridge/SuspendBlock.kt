/*
 * Adapts a parameterless suspend block to the scope-taking signature that launch expects; the
 * scope is ignored.
 */
package app.coroutine.bridge

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    val variant: Int,
    val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
