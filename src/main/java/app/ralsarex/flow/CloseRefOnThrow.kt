/*
 * Closes the Ref's element as a Closeable when invoked; the passed Throwable plays no part.
 */
package app.ralsarex.flow

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CloseRefOnThrow(private val closeableRef: Ref.ObjectRef<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (closeableRef.element as Closeable).close()
    }
}
