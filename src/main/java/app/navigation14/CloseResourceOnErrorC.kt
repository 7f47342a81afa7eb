package app.navigation14

import java.io.Closeable
import kotlin.jvm.internal.Ref

/** (Throwable?) -> Unit — closes the referenced resource, if any. */
class CloseResourceOnErrorC(val resourceRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    /**
     * This runs the same way for success (null) or failure; a null ref element is skipped.
     */
    override fun invoke(error: Throwable?) {
        resourceRef.element?.close()
    }
}
