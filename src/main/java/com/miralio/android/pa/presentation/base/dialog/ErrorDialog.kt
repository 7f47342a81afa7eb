/*
 * Dialog that renders an ErrorModel passed as a serializable argument and can report the code of
 * one chosen action to its host. show builds the arguments and displays the dialog through
 * FragmentNavigator. onViewCreated fills the title, message and buttons from the model. Tapping
 * the action calls deliverResult, which looks for an OnErrorActionListener on the parent fragment
 * first and on the activity second.
 */
package com.miralio.android.pa.presentation.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.miralio.android.pa.R

import unnamed.ErrorAction
import unnamed.ErrorModel
import unnamed.FragmentNavigator
import unnamed.ViewUtils

class ErrorDialog : DialogFragment() {
    /**
     * Implemented by the parent fragment or activity that wants the code of the action the user
     * tapped.
     */
    interface OnErrorActionListener {
        fun onErrorAction(code: Int)
    }


    /**
     * Read lazily on first use in onViewCreated, by which time show has set the arguments.
     */
    private val errorModel by lazy {
        arguments?.getSerializable("error") as ErrorModel
    }

    /**
     * The parent fragment wins when both it and the activity implement the listener; if neither
     * does, nothing is called.
     */
    fun deliverResult(code: Int) {
        val parentFragment = parentFragment
        var listener: OnErrorActionListener? = null
        if (parentFragment is OnErrorActionListener) {
            listener = parentFragment
        }
        if (listener == null) {
            val activity = activity
            if (activity is OnErrorActionListener) {
                listener = activity
            }
        }
        listener?.onErrorAction(code)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_error, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is visible only when the model has a title resource id, and its text is
        // set only in that case.
        ViewUtils.setVisible(
            view.findViewById<View>(R.id.titleView),
            errorModel.titleResId() != null
        )
        errorModel.titleResId()?.also {
            view.findViewById<TextView>(R.id.titleView).setText(it)
        }
        view.findViewById<TextView>(R.id.textView).text = errorModel.messageText()

        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener { onCloseClick(this, it) }
        // By default OK only dismisses; the block below replaces this listener when the model has
        // an action.
        view.findViewById<Button>(R.id.okButton).setOnClickListener { onOkClick(this, it) }
        // Only the first action is used: for actions [A, B], the OK button shows A's label and
        // reports A's code, and B gets no button.
        errorModel.actions().firstOrNull()?.let { action ->
            view.findViewById<Button>(R.id.okButton)
                .setText(action.label())
            view.findViewById<Button>(R.id.okButton)
                .setOnClickListener { onActionClick(this, action, it) }
        }
    }

    companion object {
        fun show(fm: FragmentManager, errorModel: ErrorModel) {
            val dialog = ErrorDialog().also {
                val argument = Bundle()
                argument.putSerializable("error", errorModel)
                it.arguments = argument
            }
            FragmentNavigator.showDialog(dialog, fm, ErrorDialog::class.java.simpleName)
        }

        private fun onCloseClick(f: ErrorDialog, v: View) {
            f.dismissAllowingStateLoss()
        }

        private fun onOkClick(f: ErrorDialog, v: View) {
            f.dismissAllowingStateLoss()
        }

        /**
         * Delivers the result before dismissing, while the dialog is still attached and
         * parentFragment and activity can still be reached.
         */
        private fun onActionClick(f: ErrorDialog, action: ErrorAction, v: View) {
            f.deliverResult(action.code())
            f.dismissAllowingStateLoss()
        }


    }
}
