/*
 * Shows a bottom-sheet welcome dialog whose OK button runs the caller's suspend onProceed in the
 * given scope and whose cancel button calls onCancel. While onProceed runs, both buttons and
 * back/outside dismissal are locked and a loader shows. On success the sheet is dismissed; on any
 * throwable it is logged, a generic error dialog appears, and the controls are restored for a
 * retry. Every dismissal path ends in onDismiss.
 */
package com.miralio.features.jalnolio.impl.presentation.welcome

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.core.R
import com.miralio.commons.logger.Logger
import com.miralio.features.jalnolio.impl.databinding.DialogJalnoLioWelcomeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object JalnoLioWelcomeDialog {

    fun show(
        context: Context,
        scope: CoroutineScope,
        onProceed: suspend () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
    ): Dialog {
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val binding = DialogJalnoLioWelcomeBinding.inflate(inflater, null, false)

        // Each tap launches a new coroutine, but disabling okView first stops repeat taps from
        // starting overlapping onProceed calls.
        binding.okView.setOnClickListener {
            scope.launch {
                try {
                    // UI changes are pushed to Main because the scope's dispatcher is not fixed
                    // here.
                    withContext(Dispatchers.Main) {
                        binding.okView.setLoaderVisible(true)
                        binding.okView.isEnabled = false
                        binding.cancelView.isEnabled = false
                        // Blocks back-press and outside-tap dismissal so onDismiss cannot fire
                        // while onProceed is still running.
                        dialog.setCancelable(false)
                    }
                    // Runs on the scope's own dispatcher; any throw skips the dismiss below.
                    onProceed()
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                    }
                } catch (t: Throwable) {
                    Logger.get(this@JalnoLioWelcomeDialog).error(t)
                    withContext(Dispatchers.Main) {
                        showErrorDialog(context)
                        binding.okView.setLoaderVisible(false)
                        binding.okView.isEnabled = true
                        binding.cancelView.isEnabled = true
                        dialog.setCancelable(true)
                    }
                }
            }
        }

        binding.cancelView.setOnClickListener {
            // onCancel runs before dismiss, so callers see onCancel and then onDismiss.
            onCancel()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        // Fires for success, cancel, and user dismissal alike.
        dialog.setOnDismissListener {
            onDismiss()
        }
        dialog.show()
        return dialog
    }

    private fun showErrorDialog(context: Context) {
        val window = DialogWindow(context)
        val dialog = window.show()
        val view = window.view
        view.setTitle(context.getString(R.string.error_error_generic_title))
        view.setMessage(context.getString(R.string.error_error_generic_message))
        view.setSingleButton(context.getString(R.string.button_ok)) { dialog.dismiss() }
    }
}
