/*
 * Supplies on demand either the fragment's factory or a skeleton placeholder bound to the
 * fragment's content root, depending on index.
 */
package app.performance.orders

import app.ui.performance.PerformanceTotalOrdersBinding
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import com.google.android.material.datepicker.o_2
import skeleton.PerformanceDetailsSkeleton

class TotalOrdersLazyProvider(
    val fragment: TotalOrdersFragment,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                fragment.factory
            }
            else -> {
                // Throws ClassCastException if the fragment's binding is of another type; a new
                // skeleton is built on each call.
                val binding = fragment.requireBinding() as PerformanceTotalOrdersBinding
                val skeletonBuilder = o_2(binding.contentRoot)
                skeletonBuilder.b(R.attr.color_other_skeleton)
                skeletonBuilder.e = R.layout.layout_performance_details_skeleton
                PerformanceDetailsSkeleton(skeletonBuilder)
            }
        }
    }
}
