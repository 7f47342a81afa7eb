package com.miralio.android.pa.presentation.main

import androidx.fragment.app.Fragment
import com.miralio.android.pa.presentation.main.tabs.fragments.PerformanceTabFragmentFlow
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import kotlin.reflect.KClass

/**
 * A request to show a top-level tab, sent through TabContext. The fragment class finds the tab's
 * position among the top-level tabs.
 */
sealed class Tab {
    abstract val fragment: KClass<out Fragment>

    data class Default(override val fragment: KClass<out Fragment>) : Tab()

    /**
     * The performance tab, opened on the given sub-tab.
     */
    data class Performance(val performanceTab: PerformanceFragment.Tab) : Tab() {
        override val fragment: KClass<out Fragment>
            get() = PerformanceTabFragmentFlow::class
    }
}
