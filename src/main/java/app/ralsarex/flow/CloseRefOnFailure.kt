/*
 * Failure handler: on any Throwable it closes the object in the Ref, which must be a Closeable.
 */
package app.ralsarex.flow

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CloseRefOnFailure(private val closeableRef: Ref.ObjectRef<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (closeableRef.element as Closeable).close()
    }
}
