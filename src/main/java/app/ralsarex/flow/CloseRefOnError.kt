/*
 * Error callback that casts the Ref's current element to Closeable and closes it, whatever
 * Throwable arrived.
 */
package app.ralsarex.flow

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CloseRefOnError(private val closeableRef: Ref.ObjectRef<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (closeableRef.element as Closeable).close()
    }
}
