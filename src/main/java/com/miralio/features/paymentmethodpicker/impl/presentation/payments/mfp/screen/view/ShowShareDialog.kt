/*
 * Shows a dialog with a file message and two buttons: close only dismisses it, while share
 * dismisses it and then passes the uri to shareExternal.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view

import android.net.Uri
import androidx.fragment.app.Fragment
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.utils.shareExternal
import com.miralio.features.payment.impl.R

internal fun Fragment.showShareDialog(uri: Uri) {
    val window = DialogWindow(this.requireContext())
    // Both button callbacks dismiss this dialog instance. The fragment must be attached, because
    // requireContext and requireActivity are used.
    val dialog = window.show()
    val view = window.view

    view.setMessage(
        getString(R.string.payment_view_dialog_file_message)
    )
    view.setSideBySideTwoButtonLayout(
        getString(R.string.payment_view_dialog_close),
        { dialog.dismiss() },
        getString(R.string.payment_view_dialog_share),
        {
            dialog.dismiss()
            this.requireActivity().shareExternal(uri)
        }
    )
}
