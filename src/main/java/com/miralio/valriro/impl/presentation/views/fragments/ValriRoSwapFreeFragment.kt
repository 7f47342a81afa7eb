/*
 * Swap-free level screen that only supplies its toolbar title string to BaseValriRoFrameFragment;
 * newInstance creates it without arguments.
 */
package com.miralio.valriro.impl.presentation.views.fragments

import com.miralio.features.valriro.impl.R

internal class ValriRoSwapFreeFragment : BaseValriRoFrameFragment() {

    override val toolbarTitle: String
        get() = getString(R.string.trading_conditions_title_swap_free_level)

    companion object {
        fun newInstance() = ValriRoSwapFreeFragment()
    }
}
