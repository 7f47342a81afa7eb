/*
 * Attaches or detaches the given LayoutAdjustListener on the InstrumentFragment binding's root
 * ViewTreeObserver: kind 0 adds it, and any other kind removes it. The lifecycle observer argument
 * is unused, and requireBinding must succeed at call time.
 */
package terminal.account.view

import androidx.lifecycle.LifecycleObserver
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import app.ui.binding5.TerminalInstrumentBinding

class LayoutListenerRegistrar(
    val fragment: InstrumentFragment,
    val listener: LayoutAdjustListener,
    val kind: Int,
) : Function1<LifecycleObserver, Unit> {

    override operator fun invoke(observer: LifecycleObserver) {
        when (kind) {
            0 ->
                (fragment.requireBinding() as TerminalInstrumentBinding).root.viewTreeObserver.addOnGlobalLayoutListener(listener)
            else ->
                (fragment.requireBinding() as TerminalInstrumentBinding).root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
