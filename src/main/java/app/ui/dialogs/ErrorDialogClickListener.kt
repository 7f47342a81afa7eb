/*
 * Dismisses an ErrorDialog on click; for modes other than 0 and 1, including the default 2, it
 * first runs ActionRegistry action 100.
 */
package app.ui.dialogs

import android.view.View
import app.di10.ActionRegistry
import com.miralio.android.pa.presentation.base.BaseFragment
import com.miralio.core.presentation.dialog.ErrorDialog

class ErrorDialogClickListener(
    private val dialog: ErrorDialog,
    private val mode: Int = 2,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> {
                // The action runs only if the parent fragment, or failing that the activity, is a
                // DialogHost, and the action receives the activity rather than the host.
                val bridge = (dialog.parentFragment as? DialogHost)
                    ?: (dialog.activity as? DialogHost)
                bridge?.let {
                    val context = dialog.requireActivity()
                    ActionRegistry.actions[100]?.invoke(context)
                }
                dialog.dismiss()
            }
        }
    }
}
