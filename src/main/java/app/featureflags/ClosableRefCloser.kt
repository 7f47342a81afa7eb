/*
 * Closes the Closeable held in the shared reference if one is stored; an empty reference is
 * ignored.
 */
package app.featureflags

import java.io.Closeable
import kotlin.jvm.internal.Ref

class ClosableRefCloser(private val closeableRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        closeableRef.element?.close()
    }
}
