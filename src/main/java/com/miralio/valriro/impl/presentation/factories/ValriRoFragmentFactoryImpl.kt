/*
 * Supplies the dialog fragment for each trading-condition entry point behind
 * ValriRoFragmentFactory, and its argument-free injected constructor lets dependency injection
 * create it. Each call builds a new DialogFragment and keeps no state between calls. The admin-fee
 * and swap-free screens come from newInstance, while the others use plain constructors. Two
 * methods return fragments named differently from the method: the Dalde Nex entry opens the
 * ultra-tight stop level screen and the gap-level entry opens the price-gap screen.
 */
package com.miralio.valriro.impl.presentation.factories

import androidx.fragment.app.DialogFragment
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoMuslimFeeFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoCymeNexProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoSwapFreeFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoUltraTightStopLevelFragment
import javax.inject.Inject

internal class ValriRoFragmentFactoryImpl @Inject constructor() :
    ValriRoFragmentFactory {
    /**
     * The admin-fee entry point is served by ValriRoMuslimFeeFragment, built through its
     * newInstance rather than a constructor.
     */
    override fun createAdminFeeFragment(): DialogFragment {
        return ValriRoMuslimFeeFragment.newInstance()
    }

    override fun createSwapFreeFragment(): DialogFragment {
        return ValriRoSwapFreeFragment.newInstance()
    }

    override fun createNegativeBalanceProtectionFragment(): DialogFragment {
        return ValriRoNegativeBalanceProtectionFragment()
    }

    override fun createCymeNexProtectionFragment(): DialogFragment {
        return ValriRoCymeNexProtectionFragment()
    }

    /**
     * The Dalde Nex entry point is served by the ultra-tight stop level fragment, matching the
     * zero stop levels title used elsewhere for it.
     */
    override fun createDaldeNexFragment(): DialogFragment {
        return ValriRoUltraTightStopLevelFragment()
    }

    override fun createGapLevelProtectionFragment(): DialogFragment {
        return ValriRoPriceGapProtectionFragment()
    }
}
