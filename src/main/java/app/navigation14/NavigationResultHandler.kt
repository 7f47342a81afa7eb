/*
 * Turns a navigation callback into the resumption of a waiting coroutine, passing the
 * NavigationResult on as a success.
 */
package app.navigation14

import kotlinx.coroutines.CancellableContinuation
import com.miralio.navigation.api.result.NavigationResult

class NavigationResultHandler(val continuation: CancellableContinuation<NavigationResult>,
                             val caseIndex: Int,) : (NavigationResult) -> Unit {
    override fun invoke(navigationResult: NavigationResult) {
        when (caseIndex) {
            // Every branch does the same thing, so caseIndex does not change the outcome. Invoke
            // this at most once, because a second resume of the continuation throws.
            0 -> continuation.resumeWith(kotlin.Result.success(navigationResult))
            1 -> continuation.resumeWith(kotlin.Result.success(navigationResult))
            else -> continuation.resumeWith(kotlin.Result.success(navigationResult))
        }
    }
}
