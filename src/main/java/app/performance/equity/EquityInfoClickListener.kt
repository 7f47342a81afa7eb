/*
 * Opens an info dialog from the equity fragment on click, with the title and message resources
 * chosen by the type given at construction. Type 0 shows the equity label and text, and any other
 * type shows the percent-equity text under the empty-string title resource. Both branches build
 * the dialog through the fragment's infoDialogFactory.
 */
package app.performance.equity

import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment

class EquityInfoClickListener(
    private val fragment: EquityFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val titleRes = R.string.performance_view_label_equity
                val messageRes = R.string.performance_view_text_equity
                val dialog = fragment.infoDialogFactory.newFragmentFromResources(titleRes, messageRes)
                // Showing on the child fragment manager ties the dialog to the equity fragment
                // rather than to its activity.
                dialog.show(fragment.childFragmentManager, null)
            }
            else -> {
                val titleRes = R.string.empty_string
                val messageRes = R.string.performance_view_text_info_percent_equity
                val dialog = fragment.infoDialogFactory.newFragmentFromResources(titleRes, messageRes)
                dialog.show(fragment.childFragmentManager, null)
            }
        }
    }
}
