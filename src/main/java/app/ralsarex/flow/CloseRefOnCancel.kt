/*
 * Cancellation handler that closes the Closeable held in the shared Ref; the Throwable it receives
 * is ignored.
 */
package app.ralsarex.flow

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CloseRefOnCancel(private val closeableRef: Ref.ObjectRef<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (closeableRef.element as Closeable).close()
    }
}
