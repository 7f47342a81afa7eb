/*
 * Supplies values for the trading analytics list by kind. Kind 0 bumps the retry counter and
 * returns true, kind 1 returns the fragment's factory, and any other kind builds a skeleton
 * adapter factory for the list.
 */
package app.flow21

import androidx.core.content.ContextCompat
import com.miralio.android.pa.R
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import rv.SkeletonAdapterFactory
import skeleton.SkeletonBuilder

class TradingAnalyticsSupplier(
    val fragment: TradingAnalyticsListFragment,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> fragment.viewModel.retryTrigger.run {
            // The first value, or 0 when none is present, is raised by one; for example 0 becomes
            // 1 and 2 becomes 3.
            val next = (this.a().firstOrNull() ?: 0) + 1
            this.d(next)
            true
        }

        1 -> fragment.factory

        else -> {
            val recyclerView = fragment.requireBinding().recyclerView
            val builder = SkeletonBuilder(recyclerView)
            // The skeleton wraps whatever adapter the recycler view holds at this moment, drawing
            // the skeleton layout in white.
            builder.adapter = fragment.requireBinding().recyclerView.adapter
            builder.color = ContextCompat.getColor(recyclerView.context, R.color.white)
            builder.layoutRes = R.layout.skeleton_fragment_trading_analytics_list
            SkeletonAdapterFactory(builder)
        }
    }
}
