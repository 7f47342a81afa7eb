/*
 * Suspend collector for the accounts dialog, split by index into a load-state handler and a list
 * handler. Index 0 reacts to a CalendarLoadState: an ErrorWithAction opens a service-unavailable
 * alert, the loading state shows the skeleton, and every other state hides it. Any other index
 * takes the loaded list, hides the skeleton, submits the list and toggles the empty layout.
 */
package calvalin

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import com.miralio.android.pa.R
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import dialog.ContentDialog
import feature.exd.binding.ExdDialogAccountsBinding
import ui.dialog.DialogView

class CalvaLinSuspendLambda(
    val dialog: CalvaLinDialog,
    val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val loadState = value as CalendarLoadState
                when {
                    // The type is checked before the loading object is compared by equality, so an
                    // error state never reaches the skeleton branches.
                    loadState is ErrorWithAction -> {
                        val dialogView = DialogView(dialog.requireContext())
                        val alert = ContentDialog(dialogView.context, R.style.Widget_Dialog)
                        alert.setContentView(
                            dialogView,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        alert.show()
                        dialogView.setTitle(dialog.getString(R.string.feature_exd_transfer_title_service_unavailable))
                        dialogView.setMessage(dialog.getString(R.string.feature_exd_transfer_text_service_unavailable))
                        dialogView.setPositiveButton(dialog.getString(R.string.button_ok)) {
                            alert.dismiss()
                        }
                        // Fires on any dismissal, including the OK button, so closing the alert in
                        // any way calls loadIfAvailable.
                        alert.setOnDismissListener {
                            dialog.loadIfAvailable()
                        }
                    }
                    loadState == ProfitLossResultLoading -> {
                        // Safe call: when there is no skeleton adapter, the state is ignored.
                        dialog.skeletonAdapter?.showSkeleton()
                    }
                    else -> {
                        dialog.skeletonAdapter?.hideSkeleton()
                    }
                }
            }
            else -> {
                val loaded = value as List<*>
                dialog.skeletonAdapter?.hideSkeleton()
                val viewBinding: ExdDialogAccountsBinding = dialog.requireBinding()
                viewBinding.listView.submitList(loaded)
                with(viewBinding) {
                    // An empty list shows the empty layout; any items hide it.
                    emptyLayout.isVisible = loaded.isEmpty()
                }
            }
        }
    }
}
