package app.reminder

import java.io.Closeable

// Closes the referenced resource when invoked with the completion cause
class CloseOnCompletion(private val closeableRef: kotlin.jvm.internal.Ref.ObjectRef<Closeable?>) :
    Function1<Throwable?, Unit> {

    /**
     * The ref is read only when invoked, so a resource assigned after construction still gets
     * closed. A null element is skipped.
     */
    override fun invoke(throwable: Throwable?) {
        closeableRef.element?.close()
    }
}
