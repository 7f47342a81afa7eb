/*
 * Sends each ValriRo help-center request to a web view. The page URL comes from ValriRoConfig and
 * the screen title from a string resource.
 */
package com.miralio.android.pa.valriro.presentation.routers

import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig
import javax.inject.Inject

class ValriRoRouterImpl @Inject constructor(
    private val navigator: Navigator,
    private val config: ValriRoConfig
) : ValriRoRouter {
    /**
     * Resolves the title through the fragment and navigates from its activity. requireActivity
     * throws if the fragment is not attached.
     */
    private fun openWebHelpCenter(fragment: Fragment, url: String, title: Int) {
        navigator.toWebView(
            fragment.requireActivity(),
            url,
            fragment.getString(title)
        )
    }

    /**
     * The CymeNex page uses the stop-out protection title string.
     */
    override fun openCymeNexProtectionHelpCenter(fragment: Fragment) {
        openWebHelpCenter(fragment, config.cymeNexProtectionUrl, R.string.trading_conditions_title_stop_out_protection)
    }

    override fun openPriceGapProtectionHelpCenter(fragment: Fragment) {
        openWebHelpCenter(fragment, config.priceGapProtectionUrl, R.string.trading_conditions_title_gap_level_protection)
    }

    override fun openUltraTightStopLevelsHelpCenter(fragment: Fragment) {
        openWebHelpCenter(fragment, config.ultraTightStopLevelsUrl, R.string.trading_conditions_title_zero_stop_levels)
    }
}
