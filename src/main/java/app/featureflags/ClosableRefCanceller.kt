/*
 * Closes the Closeable held in the shared reference, asserting that one has already been stored.
 */
package app.featureflags

import java.io.Closeable
import kotlin.jvm.internal.Ref

class ClosableRefCanceller(private val closeableRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        closeableRef.element!!.close()
    }
}
