/*
 * Lets a coroutine context carry a MotionDurationScale. fold passes only this object to the
 * operation, and the shared Key makes it take the place of another scale.
 */
package app.util5

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

// Coroutine context element whose factor is zero.
object EmptyCoroutineElement : MotionDurationScale {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override val key: CoroutineContext.Key<*>
        get() = MotionDurationScale.Key

    override val scaleFactor: Float
        get() = 0f
}
