/*
 * Holds three callbacks that all read the same mode number and boolean. A ScreenCreator builds one
 * of three fragments and fills its arguments, a CloseContinuation forwards the flag to j0_2, and a
 * window-insets listener turns insets into vertical padding.
 */
package app.featureflags

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.account.events.AldaRioArgs
import app.core.CloseContinuation
import app.data.model.InformationViewModelArgs
import app.fragments.ScreenCreator
import account.query.ComposeUtils
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import x5.j0_2

class FragmentInsetsHandler(
    private val mode: Int,
    private val flag: Boolean,
) : ScreenCreator<c1_2, Fragment>, OnApplyWindowInsetsListener, CloseContinuation<j0_2> {
    /**
     * Modes 0 and 4 pick fixed fragments with arguments under "KEY_ARGS"; every other mode, for
     * example 2, falls through to RalvoVoFragmentFlow with the flag under "arg_investor".
     */
    override fun apply(it: c1_2): Fragment = when (mode) {
        0 -> SeldeRioTiersFragment().apply {
            arguments = ComposeUtils.bundleOf("KEY_ARGS" to AldaRioArgs(flag))
        }
        4 -> SwapFreeInformationFragment().apply {
            arguments = ComposeUtils.bundleOf("KEY_ARGS" to InformationViewModelArgs(flag))
        }
        else -> RalvoVoFragmentFlow().apply {
            arguments = ComposeUtils.bundleOf("arg_investor" to flag)
        }
    }

    /**
     * Only mode 2 calls p; every other mode, including 0 and 4, calls A with the same flag.
     */
    override fun invoke(it: j0_2) = when (mode) {
        2 -> it.p(flag)
        else -> it.A(flag)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Inset type mask selected by the flag.
        val side = if (flag) 15 else 9
        val insets = windowInsets.a.g(side)
        // Start and end padding keep their current values; top is taken from b and bottom from d
        // of the selected insets.
        view.setPaddingRelative(view.paddingStart, insets.b, view.paddingEnd, insets.d)
        // The insets are returned as received, so this listener does not consume them.
        return windowInsets
    }
}
