/*
 * Reacts to global layout passes. For kind 0, it hides an InstrumentFragment's symbol when the
 * symbol overflows the root width, then re-anchors the arrow view. Any other kind forwards to J on
 * an AndroidComposeView target.
 */
package terminal.account.view

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import app.ui.binding5.TerminalInstrumentBinding
import views.setInvisibleOrVisible

class LayoutAdjustListener(val kind: Int, val target: Any?) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val fragment = target as InstrumentFragment
                // Skips all work when the fragment has no view, for example after its view was
                // destroyed.
                if (fragment.getView() != null) {
                    val binding = fragment.requireBinding() as TerminalInstrumentBinding
                    // The symbol fits when its right edge lies within the root width. For example,
                    // a right edge of 300 with a root width of 320 fits, while 330 does not.
                    val isVisible = binding.symbolView.right <= binding.root.width
                    binding.symbolView.setInvisibleOrVisible(!isVisible)
                    // Re-anchor the arrow depending on whether the symbol fits
                    val layoutParams = binding.arrowView.layoutParams as androidx.constraintlayout.widget.d_2
                    layoutParams.s = if (isVisible) -1 else R.id.symbolIconView
                    layoutParams.v = if (isVisible) 0 else -1
                    binding.arrowView.layoutParams = layoutParams
                }
            }
            else -> {
                (target as AndroidComposeView).J()
            }
        }
    }
}
