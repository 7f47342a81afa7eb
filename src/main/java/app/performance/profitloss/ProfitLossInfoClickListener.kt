/*
 * Click handler for the profit/loss screen that builds an info dialog through the fragment's
 * infoDialogFactory and passes it the fragment's child fragment manager. The text comes from the
 * kind chosen at construction and from the model captured when the listener was made, so a
 * listener bound to an older model keeps showing that model's values.
 */
package app.performance.profitloss

import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import app.stats.model.DataModel

// kind 0 explains the net profit percentage, any other kind the profit/loss chart
internal class ProfitLossInfoClickListener(
    private val fragment: ProfitLossFragment,
    private val item: DataModel,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The title is empty, and the model's period length in days is formatted into the
            // percentage explanation.
            0 -> fragment.infoDialogFactory.newFragment(
                "",
                fragment.getString(
                    R.string.performance_view_text_info_percent_net_profit,
                    item.period.days,
                ),
            ).R(fragment.childFragmentManager, null)

            else -> fragment.infoDialogFactory.newFragmentFromResources(
                R.string.performance_view_label_pl,
                if (item.profitLossStats.closedOnly) R.string.performance_view_text_info_closed_only else R.string.performance_view_text_info,
            ).R(fragment.childFragmentManager, null)
        }
    }
}
