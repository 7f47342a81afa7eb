/*
 * Closes the Closeable held in the Ref when there is one; an empty Ref makes the handler do
 * nothing.
 */
package app.ralsarex.flow

import java.io.Closeable
import kotlin.jvm.internal.Ref

class NullSafeCloseOnThrow(private val closeableRef: Ref.ObjectRef<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val value = closeableRef.element
        if (value != null) {
            (value as Closeable).close()
        }
    }
}
