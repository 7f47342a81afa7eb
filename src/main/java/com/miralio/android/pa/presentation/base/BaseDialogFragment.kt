/*
 * Base dialog fragment that logs its lifecycle and routes error reports by ErrorShowType. Inline
 * errors are drawn on the fragment's own view rather than an activity root. The error dialog is
 * shown through the fragment manager this dialog is attached to.
 */
package com.miralio.android.pa.presentation.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.base.dialog.ErrorDialog
import unnamed.ErrorHandler
import unnamed.ErrorInfo
import com.miralio.core.presentation.errors.ErrorShowType
import unnamed.ErrorViews
import unnamed.LifecycleLogger

abstract class BaseDialogFragment : DialogFragment(), ErrorHandler {

    /**
     * Created per fragment instance and public, so subclasses can log further events with it.
     */
    val lifecycleLog = LifecycleLogger.create(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLog.log("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleLog.log("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleLog.log("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        lifecycleLog.log("onDestroyView")
        super.onDestroyView()
    }

    /**
     * A plain-text error with FULLSCREEN uses the generic title and a no-op refresh when the
     * callback is null. DIALOG and other types do nothing.
     */
    override fun showErrorMessage(error: String, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomErrorText(text = error, function = function)
            ErrorShowType.FULLSCREEN -> showFullscreenError(
                title = getString(R.string.error_error_generic_title),
                text = error,
                onRefresh = function ?: {}
            )
            else -> {}
        }
    }

    /**
     * A missing titleRes is replaced by the generic title.
     */
    override fun showError(error: ErrorInfo, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomErrorRes(messageRes = error.messageRes, function = function)
            ErrorShowType.FULLSCREEN -> showFullscreenErrorRes(
                titleRes = error.titleRes ?: R.string.error_error_generic_title,
                messageRes = error.messageRes,
                function = function
            )
            // parentFragmentManager is the manager holding this dialog, so ErrorDialog is added
            // beside it, not as a child.
            ErrorShowType.DIALOG -> ErrorDialog.show(parentFragmentManager, error)
            else -> {}
        }
    }

    /**
     * When neither a view is passed nor the fragment's view exists (before onCreateView or after
     * onDestroyView), the message is silently skipped.
     */
    open fun showBottomErrorRes(view: View? = null, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        (view ?: this.view)?.let { ErrorViews.showBottomErrorRes(it, messageRes, function) }
    }

    open fun showBottomErrorText(view: View? = null, text: String, function: (() -> Unit)? = null) {
        (view ?: this.view)?.let { ErrorViews.showBottomErrorText(it, text, function) }
    }

    /**
     * Unlike the bottom variants, this casts directly, so calling it with no view available, or
     * with a non-ViewGroup view, throws.
     */
    open fun showFullscreenErrorRes(view: View? = null, @StringRes titleRes: Int, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        ErrorViews.showFullscreenErrorRes((view ?: this.view) as ViewGroup, titleRes, messageRes, function)
    }

    open fun showFullscreenError(view: View? = null, title: String, text: String, onRefresh: () -> Unit) {
        ErrorViews.showFullscreenError((view ?: this.view) as ViewGroup, title, text, onRefresh)
    }
}
