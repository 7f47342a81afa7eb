/*
 * Creates benefit information fragments: kind 0 gives a negative-balance protection fragment, and
 * any other kind gives a swap-free fragment whose arguments carry InformationViewModelArgs(true)
 * under "KEY_ARGS".
 */
package valriro.info

import androidx.fragment.app.c1_2
import androidx.fragment.app.k0_2

import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment

import app.crypto.InformationDialogs

import app.data.model.InformationViewModelArgs

import w81.FragmentFactory

import account.query.ComposeUtils

class BenefitInfoFragmentFactory(
    private val navigatorOwner: BenefitInfoNavigator,
    private val kind: Int
) : FragmentFactory {

    override fun instantiate(fragment: c1_2): Any = when (kind) {
        0 -> {
            // This cast throws ClassCastException unless the navigator was built with its
            // InformationDialogs constructor.
            navigatorOwner.dependency as InformationDialogs
            NegativeBalanceProtectionInformationFragment()
        }

        else -> {
            navigatorOwner.dependency as InformationDialogs
            val swapFreeFragment: k0_2 = SwapFreeInformationFragment()
            // Arguments are set before returning, while the new fragment is not yet added to any
            // manager.
            swapFreeFragment.arguments = ComposeUtils.bundleOf(Pair("KEY_ARGS", InformationViewModelArgs(true)))
            swapFreeFragment
        }
    }
}
