/*
 * Cancellation callback that closes the Closeable held in a shared reference and ignores the
 * cause.
 */
package app.passcode

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CloseResourceAction(
    @JvmField val resource: Ref.ObjectRef<Any?>,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        (resource.element as Closeable).close()
    }
}
