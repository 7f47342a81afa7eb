/*
 * Shows a full-width connection error dialog whose title, message and numeric code come from
 * fragment arguments. onCreateView copies the arguments into the fields. onViewCreated then shows
 * each text view only when its field is non-null. The OK button dismisses the dialog.
 */
package com.miralio.core.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.view.isVisible
import com.miralio.commons.core.R

class ConnectionErrorDialog : DialogFragment() {

    companion object {
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
        const val ERROR_CODE_KEY = "errorCode"
    }

    /**
     * Filled from the arguments in onCreateView before onViewCreated reads them; a null value
     * hides the matching text view.
     */
    var title: String? = null
    var message: String? = null
    var errorCode: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            title = it.getString(TITLE_KEY)
            message = it.getString(MESSAGE_KEY)
            // getInt returns 0 for a missing key, so errorCode stays null unless the key is
            // present.
            errorCode = if (it.containsKey(ERROR_CODE_KEY)) it.getInt(ERROR_CODE_KEY) else null
        }
        return inflater.inflate(R.layout.dialog_connection_error, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width, with its height sized to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().requireViewById<TextView>(R.id.titleText).apply {
            if (title != null) {
                text = title
                isVisible = true
            } else {
                isVisible = false
            }
        }
        requireView().requireViewById<TextView>(R.id.messageText).apply {
            if (message != null) {
                text = message
                isVisible = true
            } else {
                isVisible = false
            }
        }
        requireView().requireViewById<TextView>(R.id.errorCodeText).apply {
            if (errorCode != null) {
                // Shown as plain digits, e.g. 503 becomes "503".
                text = errorCode.toString()
                isVisible = true
            } else {
                isVisible = false
            }
        }
        requireView().requireViewById<Button>(R.id.buttonOk).apply {
            // The method reference fits View.OnClickListener because onOkClicked takes the clicked
            // View.
            setOnClickListener(this@ConnectionErrorDialog::onOkClicked)
        }
    }

    private fun onOkClicked(view: View) {
        // Allowing state loss lets the dismiss go ahead even after the host's state has been
        // saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
