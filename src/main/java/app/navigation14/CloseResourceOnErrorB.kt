package app.navigation14

import java.io.Closeable
import kotlin.jvm.internal.Ref

/** (Throwable?) -> Unit — closes the referenced resource, if any. */
class CloseResourceOnErrorB(val resourceRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    /**
     * The error is not read. This closes only a non-null element.
     */
    override fun invoke(error: Throwable?) {
        resourceRef.element?.close()
    }
}
