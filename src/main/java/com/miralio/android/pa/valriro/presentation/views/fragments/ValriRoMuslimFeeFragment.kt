/*
 * Screen built on BaseValriRoFrameFragment that only supplies its toolbar title, read from a
 * string resource each time it is accessed.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import com.miralio.android.pa.R

class ValriRoMuslimFeeFragment : BaseValriRoFrameFragment() {

    companion object {
        fun newInstance(): ValriRoMuslimFeeFragment {
            return ValriRoMuslimFeeFragment()
        }
    }

    override val toolbarTitle: String
        get() = this.getString(R.string.trading_conditions_title_swap_free_fee_level)

}
