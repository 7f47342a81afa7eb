/*
 * Runs one layout action on the fragment chosen by kind: 0 hides the full-screen header's
 * portfolio layout, 1 animates the popup terminal's root to a zero bottom margin, and any other
 * value shows the short order buttons. The fragment is cast to the type each kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package terminal.account.view

import android.transition.TransitionManager
import app.ui.layout.setMargins
import app.view.hide
import com.miralio.core.presentation.ViewBindingFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment

internal class TerminalLayoutActions(
    private val fragment: ViewBindingFragment<*>,
    private val kind: Int
) {
    fun runAction(){
        when(kind){
            0 ->{
                (fragment as FullScreenHeaderFragment).requireBinding.portfolioLayout.hide()
            }
            1 -> animateRoot(0)
            else -> {
                (fragment as ShortNewOrderButtonsFragment).viewModel.buttonsVisible.value = true
            }
        }
    }

    fun animateRoot(marginBottom: Int){
        (fragment as PopupTerminalFragment).takeIf { it.view != null }?.let {
            TransitionManager.beginDelayedTransition(it.requireBinding.root, it.transitionSet.value)
            it.requireBinding.root.setMargins(bottom = marginBottom)
        }
    }
}
