/*
 * Lazy initializer for the profit/loss fragment whose return type depends on kind. Kind 0 hands
 * back the fragment's factory untouched. Any other kind builds a new skeleton, so each caller must
 * cast the result to the type its kind produces.
 */
package app.performance.profitloss

import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import com.google.android.material.datepicker.o_2
import app.skeleton.PerformanceDetailsSkeleton

// kind 0 supplies the view model factory, any other kind the skeleton shown over the content view
internal class ProfitLossLazyFactory(
    private val fragment: ProfitLossFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.factory
            else -> PerformanceDetailsSkeleton(
                o_2(fragment.requireBinding().contentView as ConstraintLayout).apply {
                    b(R.attr.color_other_skeleton)
                    e = R.layout.layout_performance_details_skeleton
                },
            )
        }
    }
}
