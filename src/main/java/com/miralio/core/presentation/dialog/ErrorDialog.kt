/*
 * Shows an error from an ErrorModel in a dialog fragment. show() stores the model in the arguments
 * and shows the dialog, tagged with the class's simple name. onViewCreated then fills the title,
 * message and buttons from that model. The close and OK buttons only dismiss by default. When the
 * model has actions, OK takes the first action's title and reports its code to a listener before
 * dismissing.
 */
package com.miralio.core.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.R
import com.miralio.core.presentation.errors.ErrorModel

/**
 * Expects an "error" argument holding an ErrorModel, as show() puts it; it is read lazily, on first
 * access in onViewCreated.
 */
class ErrorDialog : DialogFragment() {

    private val content by lazy { arguments!!.getSerializable("error") as ErrorModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_error, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = view.requireViewById<TextView>(R.id.titleView)
        val okButton = view.requireViewById<Button>(R.id.okButton)

        // A null title hides the title view instead of leaving it empty on screen.
        titleView.isVisible = content.title != null
        content.title?.let { titleView.setText(it) }
        view.requireViewById<TextView>(R.id.textView).setText(content.message)

        // dismissAllowingStateLoss lets a click dismiss even after the host has saved its state,
        // where a plain dismiss would throw.
        view.requireViewById<View>(R.id.closeButton).setOnClickListener { dismissAllowingStateLoss() }
        okButton.setOnClickListener { dismissAllowingStateLoss() }

        // Only the first action is used. Its listener replaces the plain dismiss set just above,
        // so with an empty action list OK only closes the dialog.
        content.actions.firstOrNull()?.let { action ->
            okButton.setText(action.title)
            okButton.setOnClickListener {
                deliverResult(action.code)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The parent fragment is tried first and the activity second. If neither listens, the code is
     * dropped.
     */
    private fun deliverResult(code: Int) {
        val listener = parentFragment as? ErrorDialogListener ?: activity as? ErrorDialogListener
        listener?.onErrorUserResponse(code)
    }

    interface ErrorDialogListener {
        fun onErrorUserResponse(code: Int)
    }

    companion object {
        fun show(fm: FragmentManager, error: ErrorModel) {
            val dialog = ErrorDialog()
            // The key must match the one content reads. Any other key leaves getSerializable
            // returning null, and the cast then fails on first access.
            dialog.arguments = Bundle().apply { putSerializable("error", error) }
            dialog.show(fm, ErrorDialog::class.java.simpleName)
        }
    }
}
