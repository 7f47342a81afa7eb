/*
 * Cancellation callback that closes the Closeable held in the shared reference, if any, ignoring
 * the cause.
 */
package rateapp2

import java.io.Closeable
import kotlin.jvm.internal.Ref

class ResourceCloser(
    private val resource: Ref.ObjectRef<Closeable?>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        resource.element?.close()
    }
}
