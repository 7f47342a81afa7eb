package app.navigation14

import java.io.Closeable
import kotlin.jvm.internal.Ref

/** (Throwable?) -> Unit — closes the referenced resource, if any. */
class CloseResourceOnErrorE(val resourceRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    /**
     * This ignores its argument and closes the held resource when one is present.
     */
    override fun invoke(error: Throwable?) {
        resourceRef.element?.close()
    }
}
