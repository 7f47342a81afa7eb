/*
 * Builds the performance screen's tab pages from a PerformanceTabsModel and maps each page's
 * fragment class to its tab title string resource. The constructor registers fragment classes with
 * the base adapter in position order. getTitleByPosition reads the class back at a position and
 * passes it to the companion lookup, so titles always match the tabs that were actually added.
 */
package com.miralio.performance.presentation.root.views.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.adapter.ClassFragmentStateAdapter
import com.miralio.features.performance.R
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.performance.presentation.root.views.models.PerformanceTabsModel
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment

class PerformanceViewPagerAdapter(
    fragment: PerformanceFragment,
    model: PerformanceTabsModel,
) : ClassFragmentStateAdapter(fragment) {

    /**
     * The summary tab is always at position 0 and the optional tabs follow in this fixed order, so
     * a disabled trading-savings tab shifts dividends to position 1.
     */
    init {
        addFragment(PerformanceSummaryFragment::class.java)
        if (model.isTradingSavingsEnabled) {
            addFragment(PerformanceTradingSavingsFragment::class.java)
        }
        if (model.isDividendsEnabled) {
            addFragment(PerformanceDividendsFragment::class.java)
        }
    }

    @StringRes
    fun getTitleByPosition(position: Int): Int {
        // For example, with trading savings disabled and dividends enabled, position 1 resolves to
        // PerformanceDividendsFragment and gets the dividends title.
        return getFragmentTitle(getFragmentClass(position))
    }

    companion object {

        /**
         * Because it sits in the companion object, it needs no adapter instance and works from a
         * fragment class alone.
         */
        @StringRes
        fun getFragmentTitle(clazz: Class<out Fragment>): Int {
            // Any unmatched class, including the summary fragment, gets the summary title.
            return when (clazz) {
                PerformanceTradingSavingsFragment::class.java -> R.string.performance_trading_savings_tabname
                PerformanceDividendsFragment::class.java -> R.string.performance_dividends_tabname
                else -> R.string.performance_summary_tabname
            }
        }
    }
}
