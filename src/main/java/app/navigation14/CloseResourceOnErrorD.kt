package app.navigation14

import java.io.Closeable
import kotlin.jvm.internal.Ref

/** (Throwable?) -> Unit — closes the referenced resource, if any. */
class CloseResourceOnErrorD(val resourceRef: Ref.ObjectRef<Closeable?>) : (Throwable?) -> Unit {
    /**
     * The Throwable is unused. This closes whatever the ref holds at invocation.
     */
    override fun invoke(error: Throwable?) {
        resourceRef.element?.close()
    }
}
