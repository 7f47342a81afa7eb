package app.util5

import kotlin.coroutines.CoroutineContext
import t1.c_2
import t1.s_2

// Coroutine context element whose factor is zero.
object EmptyCoroutineElement : s_2 {
    /**
     * Fold visits only this element, so the result is operation(initial, this).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override val key: CoroutineContext.Key<*>
        get() = c_2.s

    override fun r(): Float = 0f
}
