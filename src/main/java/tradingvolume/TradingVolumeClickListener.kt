/*
 * Shows an info dialog on click, with the content chosen by the kind given at construction. Kind 0
 * builds the dialog from string resources with a trading volume title. Any other kind formats a
 * percent message with the model's period length in days. Both dialogs go on the fragment's child
 * fragment manager with no tag.
 */
package tradingvolume

import android.view.View
import app.stats.model.DataModel
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment

// kind 0 opens the trading volume info, any other kind the percent info of the direction chip
internal class TradingVolumeClickListener(
    private val fragment: TradingVolumeFragment,
    private val model: DataModel,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Closed-only stats get their own message text, so the dialog matches what the
                // statistics cover.
                val messageRes = if (model.tvStats.closedOnly) {
                    R.string.performance_view_text_info_closed_only
                } else {
                    R.string.performance_view_text_info
                }
                fragment.infoDialogFactory.newFragmentFromResources(
                    R.string.performance_view_label_trading_volume,
                    messageRes
                ).show(fragment.childFragmentManager, null)
            }
            else -> {
                val message = fragment.getString(
                    R.string.performance_view_text_info_percent_trading_volume,
                    model.period.days
                )
                // This dialog is built from an already formatted string and has an empty title.
                fragment.infoDialogFactory.newFragment("", message)
                    .show(fragment.childFragmentManager, null)
            }
        }
    }
}
