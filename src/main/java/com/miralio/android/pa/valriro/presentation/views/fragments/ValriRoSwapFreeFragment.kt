/*
 * Screen that reuses BaseValriRoFrameFragment and only supplies a toolbar title from a string
 * resource, created by the argument-free newInstance.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import com.miralio.android.pa.R

class ValriRoSwapFreeFragment : BaseValriRoFrameFragment() {

    companion object {
        fun newInstance(): ValriRoSwapFreeFragment {
            return ValriRoSwapFreeFragment()
        }
    }

    override val toolbarTitle: String
        get() = this.getString(R.string.trading_conditions_title_swap_free_level)
}
