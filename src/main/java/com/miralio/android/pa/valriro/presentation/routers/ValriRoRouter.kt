/*
 * Opens help-center pages for three ValriRo features, each started from the given fragment.
 */
package com.miralio.android.pa.valriro.presentation.routers

import androidx.fragment.app.Fragment

interface ValriRoRouter {
    fun openCymeNexProtectionHelpCenter(fragment: Fragment)
    fun openPriceGapProtectionHelpCenter(fragment: Fragment)
    fun openUltraTightStopLevelsHelpCenter(fragment: Fragment)
}
