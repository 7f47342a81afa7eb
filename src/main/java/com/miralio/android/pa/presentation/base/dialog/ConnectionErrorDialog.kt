/*
 * Dialog that shows an optional title, message and numeric error code read from its arguments,
 * with an OK button that dismisses it. onCreateView copies the arguments into fields.
 * onViewCreated then shows or hides each text view depending on whether its field is null, and
 * onStart widens the window.
 */
package com.miralio.android.pa.presentation.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.miralio.android.pa.R

import unnamed.ViewUtils

class ConnectionErrorDialog : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var errorCode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments bundle, all three fields stay null and every text view is hidden.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            // getInt returns 0 when the key is absent, so errorCode stays null unless the key is
            // present.
            errorCode = if (it.containsKey(ARG_ERROR_CODE)) it.getInt(ARG_ERROR_CODE) else null
        }
        return inflater.inflate(R.layout.dialog_connection_error, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists. The width matches the parent and the
        // height wraps the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    // Skips the default dialog setup
    override fun setupDialog(dialog: Dialog, style: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each text view is hidden rather than left empty when its value is missing.
        if (title != null) {
            view.findViewById<TextView>(R.id.titleText).text = title
            ViewUtils.show(view.findViewById(R.id.titleText))
        } else {
            ViewUtils.hide(view.findViewById(R.id.titleText))
        }
        if (message != null) {
            view.findViewById<TextView>(R.id.messageText).text = message
            ViewUtils.show(view.findViewById(R.id.messageText))
        } else {
            ViewUtils.hide(view.findViewById(R.id.messageText))
        }
        if (errorCode != null) {
            // A stored code of 0 still shows as "0"; only a missing key hides this view.
            view.findViewById<TextView>(R.id.errorCodeText).text = errorCode.toString()
            ViewUtils.show(view.findViewById(R.id.errorCodeText))
        } else {
            ViewUtils.hide(view.findViewById(R.id.errorCodeText))
        }
        view.findViewById<Button>(R.id.buttonOk).setOnClickListener { onButtonOkClick(this, it) }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_ERROR_CODE = "errorCode"
        /**
         * dismissAllowingStateLoss does not throw when OK is tapped after the host has saved its
         * state, which dismiss would.
         */
        private fun onButtonOkClick(f: ConnectionErrorDialog, v: View) {
            f.dismissAllowingStateLoss()
        }
    }
}
