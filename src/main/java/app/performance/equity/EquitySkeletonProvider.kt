/*
 * Supplies a value for the equity fragment on each invoke, selected by the type given at
 * construction. Type 0 returns the fragment's factory unchanged. Other types build a new
 * PerformanceDetailsSkeleton from an o_2 config made over the binding's content view, given the
 * skeleton colour attribute and the details skeleton layout.
 */
package app.performance.equity

import app.performance.skeleton.PerformanceDetailsSkeleton
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.google.android.material.datepicker.o_2
import kotlin.jvm.functions.Function0

class EquitySkeletonProvider(
    private val fragment: EquityFragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> fragment.factory
        else -> {
            val contentView = fragment.requireBinding().contentView
            val config = o_2(contentView)
            config.b(R.attr.color_other_skeleton)
            config.e = R.layout.layout_performance_details_skeleton
            PerformanceDetailsSkeleton(config)
        }
    }
}
