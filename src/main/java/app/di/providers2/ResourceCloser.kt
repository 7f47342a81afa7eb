/*
 * Cancellation handler that closes the Closeable held in a shared reference, ignoring the cause.
 */
package app.di.providers2

import java.io.Closeable
import kotlin.jvm.internal.Ref

class ResourceCloser(
    private val resourceRef: Ref.ObjectRef<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        (resourceRef.element as Closeable).close()
    }
}
