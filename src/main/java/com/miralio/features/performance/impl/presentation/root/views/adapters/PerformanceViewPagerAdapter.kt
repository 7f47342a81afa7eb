/*
 * Builds the tab list for the performance screen's pager and maps each tab's fragment class to a
 * title string resource. The init block registers fragment classes in order, so each position's
 * class depends on the model's flags. getTitleByPosition asks the inherited getFragmentClass for
 * the class at a position, then passes it to the companion lookup for the title.
 */
package com.miralio.features.performance.impl.presentation.root.views.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.adapter.ClassFragmentStateAdapter
import com.miralio.features.performance.impl.R
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.root.views.models.PerformanceTabsModel
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment

internal class PerformanceViewPagerAdapter(fragment: PerformanceFragment, model: PerformanceTabsModel) :
    ClassFragmentStateAdapter(fragment) {

    @StringRes
    fun getTitleByPosition(position: Int): Int {
        return getFragmentTitle(getFragmentClass(position))
    }

    init {
        addFragment(PerformanceSummaryFragment::class.java)

        // Summary is always at position 0, and the optional tabs follow it. For example, with
        // trading savings disabled and dividends enabled, dividends is at position 1.
        if (model.isTradingSavingsEnabled) {
            addFragment(PerformanceTradingSavingsFragment::class.java)
        }

        if (model.isDividendsEnabled) {
            addFragment(PerformanceDividendsFragment::class.java)
        }
    }

    companion object {

        @StringRes
        fun getFragmentTitle(clazz: Class<out Fragment>): Int {
            // Any class not matched here gets the summary title, including the summary fragment
            // itself.
            return when (clazz) {
                PerformanceTradingSavingsFragment::class.java -> R.string.performance_trading_savings_tabname
                PerformanceDividendsFragment::class.java -> R.string.performance_dividends_tabname
                else -> R.string.performance_summary_tabname
            }
        }
    }
}
