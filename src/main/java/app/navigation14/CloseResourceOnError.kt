package app.navigation14

import java.io.Closeable
import kotlin.jvm.internal.Ref

/** (Throwable?) -> Unit — closes the referenced resource, if any. */
class CloseResourceOnError(val resourceRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    /**
     * The error is ignored. A null element at call time means nothing is closed.
     */
    override fun invoke(error: Throwable?) {
        resourceRef.element?.close()
    }
}
