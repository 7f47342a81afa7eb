/*
 * Handles two clicks on the performance summary screen, picked by action. Action 0 shows the
 * accounts dialog for the selected account. Any other value shows the period picker.
 */
package performance.summary.ui

import android.view.View
import app.subtitle.SubtitleDecoderFactory
import account.query.ComposeUtils
import com.miralio.features.performance.impl.presentation.common.views.fragments.PerformanceSelectPeriodDialog
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment

internal class SummaryClickListener(
    private val fragment: PerformanceSummaryFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> SubtitleDecoderFactory.createAccountsDialog(fragment.viewModel.selectedAccount.value)
                .show(fragment.childFragmentManager, null)
            else -> {
                // The period is read at click time, so the dialog opens on the current selection.
                val curPeriod = fragment.viewModel.selectedPeriod.value
                val dialog = PerformanceSelectPeriodDialog().apply {
                    // Both values go to the dialog as fragment arguments under the keys Period and
                    // Result.
                    arguments = ComposeUtils.bundleOfPairs(
                        "Period" to curPeriod,
                        "Result" to "Period_Summary"
                    )
                }
                dialog.show(fragment.childFragmentManager, null)
            }
        }
    }
}
