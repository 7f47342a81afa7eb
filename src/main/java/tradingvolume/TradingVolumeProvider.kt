/*
 * Supplies, on each call, either the fragment's view model factory for kind 0 or a new skeleton
 * for the content view. The skeleton is built over the content view from a builder that is given a
 * skeleton color attribute and the details skeleton layout.
 */
package tradingvolume

import app.skeleton.PerformanceDetailsSkeleton
import app.ui.performance.PerformanceTradingVolumeBinding
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
import com.google.android.material.datepicker.o_2
import com.miralio.android.pa.R

// kind 0 provides the view model factory, any other kind the skeleton of the content view
internal class TradingVolumeProvider(
    private val fragment: TradingVolumeFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // The fragment's existing factory is returned as is; no new one is made per call.
            0 -> return fragment.factory
            else -> {
                val parent = (fragment.requireBinding() as PerformanceTradingVolumeBinding).contentView
                val builder = o_2(parent)
                builder.b(R.attr.color_other_skeleton)
                builder.e = R.layout.layout_performance_details_skeleton
                return PerformanceDetailsSkeleton(builder)
            }
        }
    }
}
