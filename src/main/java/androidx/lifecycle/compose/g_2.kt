/*
 * Lifecycle observer whose mode d picks one of three reactions. Mode 0 forwards the captured event
 * and ComposeState2 to LifecycleEffectKt.q. Mode 1, on ON_CREATE, builds an
 * OnBackInvokedDispatcher from the BenefitStatus, stores it on the repository and registers the
 * repository's callback. Other modes remove the listener from the CloseContinuation on ON_DESTROY.
 */
package androidx.lifecycle.compose

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.BenefitStatus
import callbacks.CallbackHelpers
import callbacks.PortfolioRepository
import app.sync2.ComposeState2
import app.compat.CloseContinuation
import app.compat.NewAlertContext

class g_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (d) {
            0 -> LifecycleEffectKt.q(e as Lifecycle.Event, f as ComposeState2, source, event)
            1 -> {
                val repository = e as PortfolioRepository
                val benefit = f as BenefitStatus
                // Every other event is ignored in mode 1.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = CallbackHelpers.createInvoker(benefit)
                    // The invoker is stored on the repository before register is called with its
                    // callback.
                    repository.invoker = invoker
                    val callback = repository.callback
                    repository.register(callback)
                }
            }

            else -> {
                val repository = e as CloseContinuation
                val callback = f as NewAlertContext
                // Only destruction detaches the callback; earlier events leave it attached.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    repository.removeListener(callback)
                }
            }
        }
    }
}
