/*
 * Builds the fragment for one flow, chosen by the index fixed at construction. Cicerone calls
 * create each time it needs a new instance.
 */
package app.flows

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di8.DependencyFactory
import app.screens.createScreenFragment
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment
import com.github.terrakok.cicerone.androidx.Creator

class FlowFragmentFactory(
    private val dependencies: DependencyFactory,
    private val index: Int,
) : Creator<FragmentFactory, Fragment> {

    /**
     * The index decides the fragment. Any value outside 0 to 6 falls to the price gap protection
     * fragment; for example, 7 or -1 both produce ValriRoPriceGapProtectionFragment.
     */
    override fun create(value: FragmentFactory): Fragment = when (index) {
        0 -> SwapFreeFlowFragment()
        1 -> DaldeNexProtectionFlowFragment()
        // The injected dependencies are used only here, where the screen provider goes to
        // createScreenFragment.
        2 -> createScreenFragment(dependencies.screenProvider)
        // The VPS fragment gets an empty Bundle, so its arguments are non-null from the start.
        3 -> VpsFlowFragment().apply { arguments = Bundle(0) }
        4 -> CymeNexProtectionFlowFragment()
        5 -> FlexibleHmrValriRoFlowFragment()
        6 -> NegativeBalanceProtectionFlowFragment()
        else -> ValriRoPriceGapProtectionFragment()
    }
}
