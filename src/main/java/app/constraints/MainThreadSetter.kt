/*
 * Function object whose integer kind chooses its behaviour: it either runs a passed function on
 * the main thread or flags the owner as initialized.
 */
package app.constraints

import android.os.Handler
import android.os.Looper
import scheduling.ScheduledAction

class MainThreadSetter(
    val owner: Action,
    val kind: Int
) : (Any?) -> Any? {

    // Kind 0 runs the given function on the main thread; any other kind marks the owner as initialized.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val function = value as () -> Any?
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    function.invoke()
                } else {
                    // The handler is created lazily and cached on the owner, so later posts reuse
                    // it.
                    val handler = owner.handler ?: Handler(Looper.getMainLooper()).also { newHandler ->
                        owner.handler = newHandler
                    }
                    handler.post(ScheduledAction(6, function))
                }
                return Unit
            }
            else -> {
                owner.initialized = true
                return Unit
            }
        }
    }
}
