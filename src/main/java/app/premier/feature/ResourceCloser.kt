/*
 * Cancellation callback that ignores the cause and closes the referenced element, cast to
 * Closeable, when it is not null.
 */
package app.premier.feature

import java.io.Closeable
import kotlin.jvm.internal.Ref

class ResourceCloser<T>(private val resultRef: Ref.ObjectRef<T?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (resultRef.element as Closeable?)?.close()
    }
}
