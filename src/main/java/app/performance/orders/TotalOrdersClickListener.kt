/*
 * Opens an information dialog from a total-orders fragment when a view is clicked, with the
 * content chosen by the click type and the stats data.
 */
package app.performance.orders

import android.view.View
import app.stats.StatsDataModel
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment

class TotalOrdersClickListener(
    val fragment: TotalOrdersFragment,
    val data: StatsDataModel,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val dialogFactory = fragment.infoDialogFactory
                // Closed-only stats get their own explanation text under the same total-orders
                // title.
                val text: Int = if (data.ordersStats.closedOnly) {
                    R.string.performance_view_text_info_closed_only
                } else {
                    R.string.performance_view_text_info
                }
                val informationFragment = dialogFactory.newFragmentFromResources(
                    R.string.performance_view_label_total_orders,
                    text
                )
                // Shown through the child fragment manager with no tag.
                informationFragment.show(fragment.childFragmentManager, null)
            }
            else -> {
                // Every click type other than 0 shows the closed-orders percentage message with an
                // empty title, with the period's day count filled into the string.
                val dialogFactory = fragment.infoDialogFactory
                val message = fragment.getString(
                    R.string.performance_view_text_info_percent_closed_orders,
                    data.period.days
                )
                val informationFragment = dialogFactory.newFragment("", message)
                informationFragment.show(fragment.childFragmentManager, null)
            }
        }
    }
}
