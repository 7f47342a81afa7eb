/*
 * Lifecycle observer whose mode d picks the reaction. Modes 0 and 1 forward g, e, f, the owner and
 * the event to LifecycleEffectKt.p or LifecycleEffectKt.g. Any other mode treats g, e and f as a
 * CloseContinuation host, a target state and a NewAlertContext provider. It adds the provider to
 * the host's listeners when the target state is reached and removes it when the state is left,
 * calling host.runnable after each change.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.compat.CloseContinuation
import app.compat.NewAlertContext

class e_2(
    @JvmField val g: Any?,
    @JvmField val e: Serializable?,
    @JvmField val f: Any?,
    @JvmField val d: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // g, e and f must hold the types cast in the matching branch, or the cast throws
        // ClassCastException.
        when (d) {
            0 -> {
                LifecycleEffectKt.p(
                    g as LifecycleStartStopEffectScope,
                    e as Ref.ObjectRef<*>,
                    f as Function1<*, *>,
                    owner,
                    event,
                )
            }

            1 -> {
                LifecycleEffectKt.g(
                    g as LifecycleResumePauseEffectScope,
                    e as Ref.ObjectRef<*>,
                    f as Function1<*, *>,
                    owner,
                    event,
                )
            }

            else -> {
                val host = g as CloseContinuation
                // For state RESUMED, upTo gives ON_RESUME and downFrom gives ON_PAUSE.
                val state = e as Lifecycle.State
                val provider = f as NewAlertContext

                val collectors = host.listeners

                // Listener is active between the target state and its matching down event.
                if (event == Lifecycle.Event.upTo(state)) {
                    collectors.add(provider)
                    host.runnable.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // ON_DESTROY is tested before downFrom. For state CREATED, downFrom is also
                    // ON_DESTROY, so this branch wins, and the remove-and-run branch below is
                    // never reached.
                    host.removeListener(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    collectors.remove(provider)
                    host.runnable.run()
                }
            }
        }
    }
}
